/*
 * Hosts the VR home screen and hands nearly all lifecycle, configuration, key and connection work
 * to the VrActivityDelegate in peer. Injection fills peer and points peer.activity back at this
 * activity. onCreate reads feature flags, schedules terms-of-service updates, registers receivers,
 * and may divert to the welcome flow or to MainActivity. onAppReady builds the app component and
 * starts either the tooltip tutorial or the guide/recenter flow. The later lifecycle callbacks
 * release, on the way out, the client connection, cast session, guide timers, listeners and
 * receivers set up on the way in.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.apps.vr.common.utils.LaunchTimesUpdateReceiver;
import com.google.android.apps.vr.home.common.tos.TosActivity;
import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.vroobe.StartWelcomeActivity;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.keyboard.GvrKeyboard;
import com.google.vr.ndk.base.DaydreamApi;

import dagger.internal.Preconditions;

public abstract class BaseVrActivity extends LullabyActivity implements VrActivityHost {
    private static final String TAG = BaseVrActivity.class.getSimpleName();
    /**
     * Filled by injectComponents. Every method below reaches the delegate's state through this
     * field, so it must be set before any lifecycle callback uses it.
     */
    public VrActivityDelegate peer;

    static {
        // Loads the native keyboard shim once, when the class is first initialised, before any
        // instance exists.
        System.loadLibrary("gvr_keyboard_shim");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		VrActivityDelegate peer = this.peer;
		// Stored so that getIntent() returns the new intent from here on.
		peer.activity.getActivity().setIntent(intent);
		// An intent for a different account rebuilds the whole activity instead of adjusting state
		// in place.
		if (peer.intentHandler.isAccountMismatch(intent)) {
			peer.activity.getActivity().recreate();
		}
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        VrActivityDelegate peer = this.peer;
		// Recreate when the locale changes.
		if (peer.lastConfiguration != null && (configuration.diff(peer.lastConfiguration) & 4) != 0) {
			peer.activity.getActivity().recreate();
		}
		// A copy is kept, so the next change is diffed against this snapshot. The first change
		// after onCreate is diffed against the copy made there.
		peer.lastConfiguration = new Configuration(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GvrKeyboard.a(this);
		VrActivityDelegate peer = this.peer;
		// The three feature flags are read only here. onFrameStart resends these cached values
		// every frame, so a change in appState shows up only after a new onCreate.
		peer.enableAaudio = peer.appState.isEnableAaudio();
		peer.enableMultiview = peer.appState.isEnableMultiview();
		peer.enableSearch = peer.appState.isVrSearchEnabled();
		peer.lastConfiguration = new Configuration(peer.activity.getActivity().getResources().getConfiguration());
		if (peer.oobe != null) {
			TosDependencies oobe = peer.oobe;
			// Schedules the terms-of-service updater as a periodic job every 86,400,000 ms (24
			// hours) that needs a network connection. Scheduling again with the same job id
			// replaces the earlier job rather than adding another.
			JobInfo.Builder builder = new JobInfo.Builder(941951489, new ComponentName(oobe.context, UpdaterJobService.class));
			builder.setPeriodic(86400000L);
			builder.setRequiredNetworkType(1);
			oobe.context.getSystemService(JobScheduler.class).schedule(builder.build());
			// If an account exists but its cached terms content or latest version is missing, the
			// updater service starts at once instead of waiting for a periodic run. With no
			// account, nothing is fetched here.
			Account account = oobe.service.getCurrentAccount();
			if (account != null && (oobe.preferences.getTosContent(account.name) == null || oobe.preferences.getTosLatestVersion(account.name) == null))
				oobe.context.startService(new Intent(oobe.context, UpdaterJobService.class));
		}
		// Launches the welcome flow. finishOnPause then makes onPause finish this activity so it
		// does not remain under the welcome screen.
		if (peer.shouldShowOobe()) {
			StartWelcomeActivity.launch(peer.activity.getActivity());
			peer.finishOnPause = true;
		}
		// Both receivers registered here are unregistered in onDestroy. The data scheme is needed
		// because PACKAGE_ADDED broadcasts carry a package: URI, which a filter without that
		// scheme would not match.
		peer.launchTimesReceiver = new LaunchTimesUpdateReceiver();
		IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
		filter.addDataScheme("package");
		peer.activity.getActivity().registerReceiver(peer.launchTimesReceiver, filter);
		// Package changes are forwarded to the delegate's EventBus dispatcher.
		peer.packageReceiver = new PackageChangeReceiver(peer.dispatcher);
		peer.activity.getActivity().registerReceiver(peer.packageReceiver, PackageChangeReceiver.INTENT_FILTER);
		peer.intentHandler.handleAccountIntent(peer.activity.getActivity().getIntent());
		peer.launcher.getCurrentAccount();
		// On a device that does not boot into VR, MainActivity is launched from the render thread
		// and this activity finishes (see LaunchMainActivityTask).
		if (!DaydreamApi.bootsToVr(peer.vrInfo.context))
			peer.activity.runOnRenderThread(new LaunchMainActivityTask(peer));
    }

    @Override
    public final void injectComponents() {
		((AppComponentProvider) ((AppApplication) getApplication()).createActivityComponent(this)).inject(this);
		// The delegate's constructor never sets activity, so this assignment is what lets the
		// delegate reach its host. It has to follow inject(), because peer is null before that.
		peer.activity = this;
    }

    @Override
    public final void onFrameStart(long l) {
		super.onFrameStart(l);
		VrActivityDelegate peer = this.peer;
		// Sent every frame with the flags cached in onCreate, so listeners keep receiving the
		// current settings.
		Event event = new Event("Config");
		event.set("enable_aaudio", Boolean.valueOf(peer.enableAaudio));
		event.set("enable_multiview", Boolean.valueOf(peer.enableMultiview));
		event.set("enable_search", Boolean.valueOf(peer.enableSearch));
		peer.activity.sendEvent(event);	
    }

    @Override
    public final void onAppReady() {
		// Runs once the native registry exists. Texture sizes are registered against its handle,
		// and the same handle backs the LullabyContext stored as peer.eventBus, which
		// ensureCapture and showEnvironment need before they do anything.
		long registryHandle = getRegistry().nativePointer;
		new TextureSizes().register(registryHandle);
		VrActivityDelegate peer = this.peer;
		LullabyContext lullabyContext = (LullabyContext) (peer.eventBus = new LullabyContext(registryHandle));
		peer.eventListener = new CallbackRegistry();
		AppComponent2 appComponent2 = new AppComponent2(peer.activity.getActivity().getApplication(), lullabyContext, peer.appState, peer.settings, (ApiClient) peer.clientProvider.get(), peer.sessionTracker, peer.accountManager, peer.optionalModule, peer.deviceInfo, peer.vrSettings, 
			peer.configStore, new PackageInfoHelper(peer.activity.getActivity().getApplication()), peer.executor);
		// checkNotNull rejects a null module, and checkBuilderRequirement throws if either builder
		// field is still unset, so AppComponent cannot be built with a module missing.
		AppComponentBuilder2 builder = AppComponent.newBuilder();
		builder.appModule = (AppComponent2) Preconditions.checkNotNull(appComponent2);
		builder.componentModule = (ContextModule) Preconditions.checkNotNull(new ContextModule(peer.activity.getActivity().getApplication()));
		Preconditions.checkBuilderRequirement(builder.componentModule, ContextModule.class);
		Preconditions.checkBuilderRequirement(builder.appModule, AppComponent2.class);
		peer.appComponent = new AppComponent(builder.componentModule, builder.appModule, (byte)0);
		// These controllers come from the new component. onResume and onPause test bgTask and
		// calibrationController for null because both stay null until this point.
		peer.bgTask = peer.appComponent.getPageNavigator();
		peer.tutorialPresenter = peer.appComponent.getHomeController();
		peer.calibrationController = peer.appComponent.getGuideController();
		peer.tutorial = peer.appComponent.getTooltipController();
		// tutorialStarted makes this block run only once per delegate, even if onAppReady is
		// called again. Nothing starts without a guide controller.
		if (peer.calibrationController != null && !peer.tutorialStarted) {
			peer.tutorialStarted = true;
			// The tooltip tutorial runs only when the enter-VR tutorial flag is on, the welcome
			// flow has never been launched and the device does not boot into VR. Any other case
			// takes the guide/recenter path below.
			if (((Boolean) peer.appState.enterVrButtonTutorialEnabled.getValue() && !peer.settings.hasLaunchedWelcome() && !DaydreamApi.bootsToVr(peer.vrInfo.context) ? 1 : 0) != 0) {
				TooltipController tutorialController = peer.tutorial;
				HomeController homeController = tutorialController.guideBar = peer.tutorialPresenter;
				TutorialSteps tutorialSteps = tutorialController.tooltipSequence;
				// The first step of the tooltip sequence starts the tutorial. An empty sequence
				// logs an error and hides the tooltips, leaving home visible.
				tutorialController.currentStep = tutorialSteps.steps.isEmpty() ? null : (TutorialStep) tutorialSteps.steps.get(0);
				if (tutorialController.currentStep == null) {
					Log.e(TooltipController.TAG, "No tutorial steps found, finishing tutorial.");
					tutorialController.hideTooltips();
				} else {
					homeController.getHome().hide();
					tutorialController.tutorialView = (TutorialPresenter) tutorialController.tooltipFactory.get();
					TutorialPresenter tutorialPresenter = tutorialController.tutorialView;
					// Three tooltip texts are sent with indices 0, 1 and 2 before the first step
					// is shown. The data source's show-VR-tutorial flag is then set to true.
					tutorialPresenter.sendTutorialEvent("lull::ShowTooltipEvent", 0, tutorialPresenter.context.getResources().getString(2131886521));
					tutorialPresenter.sendTutorialEvent("lull::ShowTooltipEvent", 1, tutorialPresenter.context.getResources().getString(2131886130));
					tutorialPresenter.sendTutorialEvent("lull::ShowTooltipEvent", 2, tutorialPresenter.context.getResources().getString(2131886214));
					tutorialController.showTooltip(tutorialController.currentStep, null);
					tutorialController.dataSource.setShowVrTutorial(true);
				}
			} else {
				GuideController guideController = peer.calibrationController;
				HomeController homeController = peer.tutorialPresenter;
				// An existing guide view is only logged, so the recenter listeners below are never
				// registered twice.
				if (guideController.guideView != null)
					Log.e(GuideController.TAG, "Already created view");
				else if (((Boolean) guideController.settings.recenterFlowEnabled.getValue()).booleanValue() && DaydreamApi.isMetaworldCalibrationDisabledForIthaca(guideController.context)) {
					guideController.guideView = (RecenterController) guideController.guideProvider.get();
					if (DaydreamApi.isDashboardEnabled(guideController.context))
						guideController.guideView.setTitleText(guideController.context.getResources().getString(2131886158));
					// The four recenter listeners are registered under guideController.lock.
					// onDestroy passes that same handle to removeAllListeners to drop them
					// together.
					guideController.eventBus.getDispatcher().addListener(guideController.lock, EventName.hash("CalibrationStart"), new HideGuideListener(guideController, homeController));
					guideController.eventBus.getDispatcher().addListener(guideController.lock, EventName.hash("RecenterStart"), new HideGuideRetryListener(guideController, homeController));
					guideController.eventBus.getDispatcher().addListener(guideController.lock, EventName.hash("CalibrationComplete"), new RecenterCheckListener(guideController, homeController));
					guideController.eventBus.getDispatcher().addListener(guideController.lock, EventName.hash("RecenterComplete"), new DisableGuideListener(guideController, homeController));
					guideController.guideView.showRecenter();
				} else
					homeController.showGuide();
			}
		}
		// The home-completed listener is attached only when isVrUiOdysseyLoggingEnabled() holds,
		// using the peer.eventListener created above.
		if (peer.appState.isVrUiOdysseyLoggingEnabled())
			peer.eventBus.getDispatcher().addListener(peer.eventListener, EventName.hash("ShowHomeCompleted"), new ShowHomeCompletedListener(peer));
		// Both calls did nothing in earlier callbacks because eventBus was still null. Here they
		// can create the cast session and show the environment.
		peer.ensureCapture();
		peer.showEnvironment();
    }

    @Override
    protected void onStart() {
		super.onStart();
		VrActivityDelegate peer = this.peer;
		peer.vrSettings.invalidate();
		if (peer.oobe != null) {
			TosDependencies oobe = peer.oobe;
			Account account = peer.settings.getCurrentAccount();
			Activity activity = peer.activity.getActivity();
			// i becomes 1 only when the terms screen is launched, and that ends onStart early.
			int i = 0;
			if (account != null) {
				String s = oobe.preferences.getTosContent(account.name);
				String s1 = oobe.preferences.getTosLatestVersion(account.name);
				String s2 = oobe.preferences.getTosAcceptedVersion(account.name);
				String s3 = oobe.preferences.getString("last_oobe_user", PrefScope.GLOBAL, null);
				// For the account stored as last_oobe_user, the latest version is marked accepted
				// and the marker is cleared, with no terms screen.
				if (TextUtils.equals(account.name, s3) && s1 != null) {
					oobe.preferences.setLastOobeUser(null);
					oobe.preferences.setTosAcceptedVersion(account.name, s1);
				} else if (s != null && !TextUtils.equals(s1, s2)) {
					Intent intent = new Intent(oobe.context, TosActivity.class);
					intent.putExtra("account", account);
					intent.putExtra("content", s);
					intent.putExtra("version", s1);
					activity.startActivity(intent);
					i = 1;
				}
			}
			// Returning here skips the client connection, ensureCapture and the key-combo update.
			if (i != 0) 
				return;
		}
		// The client connects only off a retail demo device and when no account name is stored;
		// callbacks are registered before connect() so none are missed.
		if (!peer.accountManager.service.isRetailDemoActive() && TextUtils.isEmpty(peer.settings.getCurrentAccountName())) {
			((ApiClient) peer.clientProvider.get()).registerConnectionCallbacks((ConnectionCallbacks)peer.activity);
			((ApiClient) peer.clientProvider.get()).registerConnectionFailedListener((ConnectionFailedListener)peer.activity);
			((ApiClient) peer.clientProvider.get()).connect();
		}
		// Rebuilds the cast session that onStop tore down, if casting and capture are enabled.
		peer.ensureCapture();
		PairingIntent pairing = peer.keyCombo;
		// Key-combo tracking is armed only on devices that boot into VR. Otherwise any keys
		// collected so far are discarded.
		if (!(pairing.paired = DaydreamApi.bootsToVr(peer.vrInfo.context)))
			pairing.listeners.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
		VrActivityDelegate peer = this.peer;
		// Resume takes audio focus and reconnects discovery. onPause reverses each of these steps
		// in the same order.
		peer.lifecycleObserver.requestFocus(peer.activity);
		peer.sessionTracker.connect();
		if (peer.castSession != null)
			peer.castSession.resume();
		if (peer.bgTask != null)
			peer.bgTask.resumeTop();
		if (peer.calibrationController != null) {
			GuideController guideController = peer.calibrationController;
			if (guideController.guideView != null) {
				RecenterController guideView = guideController.guideView;
				if (guideView.recenterOverlay != null) 
					guideView.recenterOverlay.resume();
				if (guideController.hideRunnable == null) 
					guideController.hideRunnable = new CalibrationResetTask(guideController);
				// Any pending reset task is removed before posting, so at most one is queued and
				// it runs 2000 ms after the latest resume.
				guideController.handler.removeCallbacks(guideController.hideRunnable);
				guideController.handler.postDelayed(guideController.hideRunnable, 2000L);
			}
		}
		peer.showEnvironment();
    }

    @Override
    public void onPause() {
		VrActivityDelegate peer = this.peer;
		peer.lifecycleObserver.abandonFocus(peer.activity);
		peer.sessionTracker.shutdown(true);
		if (peer.castSession != null)
			peer.castSession.pause();
		if (peer.bgTask != null)
			peer.bgTask.pauseTop();
		if (peer.calibrationController != null) {
			GuideController guideController = peer.calibrationController;
			if (guideController.guideView != null) {
				RecenterController guideView = guideController.guideView;
				if (guideView.recenterOverlay != null) 
					guideView.recenterOverlay.pause();
				guideController.handler.removeCallbacks(guideController.hideRunnable);
			}
		}
		// super.onPause() runs after the delegate's pause steps. If onCreate launched the welcome
		// flow, finishOnPause then finishes the activity.
		super.onPause();
		VrActivityDelegate peer1 = this.peer;
		if (peer1.finishOnPause)
			peer1.activity.getActivity().finish();
    }

    @Override
    protected void onStop() {
		VrActivityDelegate peer = this.peer;
		// The client is torn down only if it is connecting or connected, matching the conditional
		// connect in onStart. Callbacks are removed before disconnect().
		if (((ApiClient) peer.clientProvider.get()).isConnected() || ((ApiClient) peer.clientProvider.get()).isConnecting()) {
			((ApiClient) peer.clientProvider.get()).unregisterConnectionCallbacks((ConnectionCallbacks)peer.activity);
			((ApiClient) peer.clientProvider.get()).unregisterConnectionFailedListener((ConnectionFailedListener)peer.activity);
			((ApiClient) peer.clientProvider.get()).disconnect();
		}
		// The cast session is discarded completely: its ShowHomeCompleted listener is removed, its
		// service unbound and peer.castSession nulled, so ensureCapture builds a new one on the
		// next onStart.
		if (peer.castSession != null) {
			CastSessionController castSession = peer.castSession;
			castSession.eventHelper.getDispatcher().removeListener(castSession.eventListener, 0L, CastSessionController.SHOW_HOME_COMPLETED_EVENT);
			castSession.context.unbindService(castSession.serviceConnection);
			castSession.castSessionManager = null;
			peer.castSession = null;
		}
		super.onStop();
    }

    @Override
    public void onDestroy() {
        VrActivityDelegate peer = this.peer;
		// Unregisters the two receivers from onCreate. unregisterReceiver throws
		// IllegalArgumentException for a receiver that is not registered.
		peer.activity.getActivity().unregisterReceiver(peer.launchTimesReceiver);
		peer.activity.getActivity().unregisterReceiver(peer.packageReceiver);
		if (peer.calibrationController != null) {
			GuideController guideController = peer.calibrationController;
			// Drops every listener registered under the guide's lock, including the four recenter
			// listeners from onAppReady. The recenter entity is then destroyed once and its
			// reference cleared.
			guideController.eventBus.getDispatcher().removeAllListeners(guideController.lock);
			if (guideController.guideView != null) {
				RecenterController guideView = guideController.guideView;
				if (guideView.recenterRoot != null) {
					guideView.recenterRoot.sendNamedEvent("lull::DestroyEntityEvent");
					guideView.recenterRoot = null;
				}
			}
		}
		super.onDestroy();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
        StringBuilder stringBuilder = new StringBuilder(52);
        stringBuilder.append("Client connection suspended with cause : ");
        stringBuilder.append(i);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        String tag = BaseVrActivity.TAG;
        int cause = connectionResult.errorCode;
        StringBuilder stringBuilder = new StringBuilder(49);
        stringBuilder.append("Client connection failed with cause : ");
        stringBuilder.append(cause);
        Log.e(tag, stringBuilder.toString());
    }

    @Override
    public final int getPresentationMode() {
        // The returned mode depends only on whether the process runs in a test harness.
        return ActivityManager.isRunningInTestHarness() ? 2 : 3;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        PairingIntent pairing = peer.keyCombo;
        // While paired, each pressed key in the MAX_RETRIES set is added to listeners. Once the
        // entry count equals the set's size, the pairing intent starts. The event always goes on
        // to super.
        if (pairing.paired) {
            if (PairingIntent.MAX_RETRIES.contains(i))
                pairing.listeners.add(i);
            if (pairing.listeners.size() == PairingIntent.MAX_RETRIES.size())
                pairing.context.startActivity(pairing.intent);
        }
        return super.onKeyDown(i, event);
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent event) {
        // Key-ups are tracked only while paired, the same as key-downs.
        PairingIntent pairing = peer.keyCombo;
        if (pairing.paired)
            pairing.listeners.remove(i);
        return super.onKeyUp(i, event);
    }

    @Override
    public void onAudioFocusChange(int i) {
    }
}
