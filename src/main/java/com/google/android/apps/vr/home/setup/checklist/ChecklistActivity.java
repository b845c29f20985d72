/*
 * Runs a multi-step setup checklist. onCreate rejects callers that fail the package checks, builds
 * the ordered step list in checklistState's StepRegistry from retail-demo state and flags, starts
 * the FOP, PIN and welcome-download presenters, and shows the first step's fragment. Progress is
 * driven by EventBus events: StepStateChange updates step states and advances or rebinds the page,
 * and StepNavigationEvent swaps fragments. The lifecycle methods register, resume, pause and
 * release the controller and presenters in mirrored pairs. completeSetup logs the result, marks
 * setup complete, queues a sign-out and then opens the Welcome APK, the launcher or nothing before
 * finishing.
 */
package com.google.android.apps.vr.home.setup.checklist;
import com.google.android.apps.vr.home.R;

import android.accounts.Account;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.ndk.base.DaydreamApi;

import unnamed.AccountSelector;
import unnamed.ServiceHolder;
import unnamed.AccountProvider;
import unnamed.GConfigManager;
import unnamed.NotificationRegistrar;
import unnamed.DaydreamNotificationEventBuilder;
import unnamed.DaydreamSettingsEventBuilder;
import unnamed.AccountClientFactory;
import unnamed.DaydreamEventType;
import unnamed.ListItem;
import unnamed.BaseFrameLayout;
import unnamed.ChecklistUpdateStepsRunnable;
import unnamed.ChecklistSignOutRunnable;
import unnamed.ChecklistActivityInjector;
import unnamed.ChecklistController;
import unnamed.StepRegistry;
import unnamed.StepNavigationEvent;
import unnamed.ChecklistStep;
import unnamed.StepCompletedEvent;
import unnamed.StepRefreshEvent;
import unnamed.StepState;
import unnamed.StepStateChange;
import unnamed.FopSetupPresenter;
import unnamed.RequestBuilder;
import unnamed.FopSetupFragment;
import unnamed.GlifHealthAndSafetyFragment;
import unnamed.GettingStartedFragment;
import unnamed.PinReauthPresenter;
import unnamed.SettingsIntroFragment;
import unnamed.SetupPageFragment;
import unnamed.CheckingAccountInfoFragment;
import unnamed.WelcomeApkReadyEvent;
import unnamed.WelcomeDownloadCallback;
import unnamed.DaydreamUpdatesFragment;
import unnamed.WelcomeManager;
import java.util.Arrays;
import java.util.List;
import unnamed.ClickType;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ApkInfo;
import unnamed.DiscoveryService;
import unnamed.DaydreamLauncher2;
import unnamed.RetailDemoRestrictions;
import unnamed.PackageInfoHelper;
import unnamed.TrustedAppExtras;
import unnamed.SelectHandednessFragment;
import com.google.android.apps.vr.home.setup.pin.CreatePinEvent;

/**
 * Controls the onboarding checklist flow. Only trusted callers may start this activity.
 */
public class ChecklistActivity extends BaseActivity {
    public static final String TAG = ChecklistActivity.class.getSimpleName();

    /**
     * onCreate accepts a caller only if its package is in this list and
     * callerValidator.isTrustedPackage also accepts it.
     */
    private static final List<String> TRUSTED_CALLERS = Arrays.asList(
            "com.google.android.vr.home",
            "com.google.android.apps.vr.setupwizard");

    /**
     * onCreate dereferences eventBus, callerValidator and checklistState right after
     * super.onCreate, so these fields must already be assigned by inject() at that point.
     */
    public ChecklistController checklistState;
    /**
     * Set to CHECKING_ACCOUNT_INFO, PIN_SETUP or FOP_SETUP just before checklistState.advance()
     * when that step completes while current; the other steps advance without touching it.
     */
    public ChecklistStep lastCompletedStep;
    public AccountProvider accountProvider;
    public AccountClientFactory analytics;
    public AccountSelector accountManager;
    public DaydreamLauncher2 vrCoreClient;
    public DiscoveryService sessionController;
    public EventBus eventBus;
    public NotificationRegistrar settingsStore;
    public PackageInfoHelper callerValidator;
    public RetailDemoRestrictions profileState;
    /**
     * exitIntent is started by back on the first step outside device setup, mainActivityIntent
     * replaces a null launcherIntent, pinSetupIntent is started with request code 2, and
     * networkFallbackIntent is started when no network is found.
     */
    public Intent exitIntent;
    public Intent mainActivityIntent;
    public Intent pinSetupIntent;
    public Intent networkFallbackIntent;
    @Nullable public Intent launcherIntent;
    public ServiceHolder deviceInfo;
    public ConnectivityManager connectivityManager;
    public WelcomeManager welcomeApkLauncher;
    public GConfigManager featureFlags;
    public TrustedAppExtras stepHelper;

    /**
     * Read from the "intentFromDeviceSetup" extra. When true: no portrait lock, a current account
     * is required, GETTING_STARTED_GLIF and WELCOME_DOWNLOAD are left out, back returns
     * RESULT_CANCELED, and completion without a welcome step opens no launcher.
     */
    private boolean isFromDeviceSetup;

    // Lazily created fragments for the steps
    @Nullable private CheckingAccountInfoFragment gettingStartedFragment;
    /**
     * Each holder is created on first use by getFragmentForStep and then reused;
     * accountCheckFragment serves NEWSLETTER, fopFragment serves GETTING_STARTED_GLIF and
     * gettingStartedFragment serves CHECKING_ACCOUNT_INFO.
     */
    @Nullable private SetupPageFragment accountCheckFragment;
    @Nullable private GlifHealthAndSafetyFragment hsFragment;
    @Nullable private GettingStartedFragment fopFragment;
    @Nullable private SettingsIntroFragment pinFragment;
    @Nullable private SelectHandednessFragment handednessFragment;
    @Nullable private DaydreamUpdatesFragment welcomeDownloadFragment;
    @Nullable private FopSetupFragment fopSetupFragment;

    /** The package name of the Welcome APK to try to launch after successful setup. */
    @Nullable private String welcomeApkPackage;

    /** Whether the PIN setup UI has been started and not yet returned. */
    private boolean pinSetupInProgress = false;

    /**
     * The cast requires the component to be a ChecklistActivityInjector; any other type throws
     * ClassCastException.
     */
    @Override
    protected final void inject(ActivityComponent component) {
        ((ChecklistActivityInjector) component).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the caller check, so a rejected launch is registered too;
        // onDestroy unregisters it.
        eventBus.register(this);
        // A null package fails the first condition, and all three checks must pass before any
        // layout is set.
        String callerPackage = TrustedAppExtras.getTrustedAppPackage(getIntent());
        // Activity will only render if launch from trusted callers
        if (callerPackage != null
                && TRUSTED_CALLERS.contains(callerPackage)
                && callerValidator.isTrustedPackage(callerPackage)) {
            isFromDeviceSetup = getIntent().getBooleanExtra("intentFromDeviceSetup", false);
            if (!isFromDeviceSetup) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setContentView(R.layout.activity_checklist);
            // In device setup a missing account ends the activity before any step is built;
            // otherwise the account is only passed to setLastOobeUser.
            Account account = accountManager.getCurrentAccount();
            if (isFromDeviceSetup) {
                if (account == null) {
                    Log.e(TAG, "Could not select a current account when required");
                    finish();
                    return;
                }
                accountProvider.setLastOobeUser(account.name);
            }

            // Initialize the ChecklistController
            ChecklistController state = checklistState;
            boolean fromDeviceSetup = isFromDeviceSetup;
            // The callback is stored on the controller and is also run below when the step list
            // comes out empty.
            Runnable onFinished = state.onFinished = this::completeSetup;
            // greenrobot EventBus throws if the same subscriber is registered twice, hence the
            // check here and in onResume.
            if (!state.eventBus.isRegistered(state)) {
                state.eventBus.register(state);
            }
            StepRegistry registry = state.stepRegistry;
            // Both collections are cleared so that every onCreate rebuilds the list from scratch
            // without duplicate steps or stale states.
            registry.steps.clear();
            registry.stepStates.clear();
            // Retail-demo state comes from deviceInfo.service for the newsletter, FOP and PIN
            // decisions and from setupPrefs for the others.
            boolean showNewsletter = !registry.deviceInfo.service.isRetailDemoActive();
            boolean showGettingStarted = !fromDeviceSetup && !registry.setupPrefs.isRetailDemoActive();
            boolean showHealthAndSafety = !registry.setupPrefs.isRetailDemoActive();
            boolean showHandedness = !registry.setupPrefs.isRetailDemoActive();
            registry.fopRequired = !registry.deviceInfo.service.isRetailDemoActive()
                    && !(Boolean) registry.flags.fopSetupDisabled.getValue();
            registry.pinRequired = !registry.deviceInfo.service.isRetailDemoActive()
                    && !(Boolean) registry.flags.pinSetupDisabled.getValue();
            // Reduces to !fromDeviceSetup && isVrWelcomeRequired(); for example, a device-setup
            // launch never gets the download step whatever the flag says.
            registry.welcomeDownloadRequired =
                    !(fromDeviceSetup || !registry.flags.isVrWelcomeRequired());
            // These flags are read, but no step depends on them.
            if (registry.fopRequired && !(Boolean) registry.flags.fopSetupRequired.getValue()) {
            }
            if (registry.pinRequired && !(Boolean) registry.flags.pinSetupRequired.getValue()) {
            }
            // The order of these adds is the step order. Example: from device setup, not in retail
            // demo, with FOP and PIN not disabled and welcome download off, the list is HS_GLIF,
            // NEWSLETTER, CHECKING_ACCOUNT_INFO, FOP_SETUP, PIN_SETUP, HANDEDNESS.
            if (showGettingStarted) {
                registry.steps.add(ChecklistStep.GETTING_STARTED_GLIF);
                registry.setStepState(ChecklistStep.GETTING_STARTED_GLIF, StepState.SHOW);
            }
            if (showHealthAndSafety) {
                registry.steps.add(ChecklistStep.HS_GLIF);
                registry.setStepState(ChecklistStep.HS_GLIF, StepState.SHOW);
            }
            if (showNewsletter) {
                registry.steps.add(ChecklistStep.NEWSLETTER);
                registry.setStepState(ChecklistStep.NEWSLETTER, StepState.SHOW);
            }
            // The account-dependent steps start in LOADING; CHECKING_ACCOUNT_INFO is added
            // whenever either of them is required.
            if (registry.fopRequired || registry.pinRequired) {
                registry.steps.add(ChecklistStep.CHECKING_ACCOUNT_INFO);
                registry.setStepState(ChecklistStep.CHECKING_ACCOUNT_INFO, StepState.LOADING);
                if (registry.fopRequired) {
                    registry.steps.add(ChecklistStep.FOP_SETUP);
                    registry.setStepState(ChecklistStep.FOP_SETUP, StepState.LOADING);
                }
                if (registry.pinRequired) {
                    registry.steps.add(ChecklistStep.PIN_SETUP);
                    registry.setStepState(ChecklistStep.PIN_SETUP, StepState.LOADING);
                }
            }
            if (showHandedness) {
                registry.steps.add(ChecklistStep.HANDEDNESS);
                registry.setStepState(ChecklistStep.HANDEDNESS, StepState.SHOW);
            }
            if (registry.welcomeDownloadRequired) {
                registry.steps.add(ChecklistStep.WELCOME_DOWNLOAD);
                registry.setStepState(ChecklistStep.WELCOME_DOWNLOAD, StepState.LOADING);
            }
            // Without a current account the FOP step is marked complete at once by event instead
            // of waiting for a query.
            if (state.stepRegistry.fopRequired) {
                FopSetupPresenter fopSetupPresenter = state.fopSetupPresenter;
                if (fopSetupPresenter.accountProvider.getCurrentAccount() == null) {
                    fopSetupPresenter.eventBus.post(new StepCompletedEvent(ChecklistStep.FOP_SETUP));
                }
            }
            // With an account, any pending reauth is cancelled; without one, the PIN step is
            // completed immediately like FOP above.
            if (state.stepRegistry.pinRequired) {
                PinReauthPresenter pinReauthPresenter = state.pinReauthPresenter;
                if (pinReauthPresenter.accountProvider.getCurrentAccount() != null) {
                    pinReauthPresenter.reauthManager.cancelReauth();
                } else {
                    pinReauthPresenter.eventBus.post(new StepCompletedEvent(ChecklistStep.PIN_SETUP));
                }
            }
            if (state.stepRegistry.welcomeDownloadRequired) {
                // The start of the download is logged only when userSetupFlags is enabled; the
                // presenter is then passed to the store's load as its listener, and onResume and
                // onPause later resume and pause that same store.
                WelcomeDownloadCallback welcomeDownloadPresenter = state.welcomeDownloadPresenter;
                if (welcomeDownloadPresenter.userSetupFlags.isEnabled()) {
                    welcomeDownloadPresenter.analyticsLogger
                            .getClient(welcomeDownloadPresenter.welcomeStore.getCurrentAccount())
                            .logEvent(new DaydreamNotificationEventBuilder(
                                    DaydreamEventType.DAYDREAM_SETUP_WELCOME_DOWNLOAD_STARTED));
                }
                welcomeDownloadPresenter.progressListener =
                        welcomeDownloadPresenter.downloadManager.getStore();
                welcomeDownloadPresenter.progressListener.load(welcomeDownloadPresenter);
            }
            StepRegistry currentRegistry = state.stepRegistry;
            // The first registered step becomes current, or null if nothing was added.
            state.currentStep = currentRegistry.steps.isEmpty() ? null : currentRegistry.steps.get(0);
            // completeSetup runs and finishes the activity, but execution continues:
            // getFragmentForStep then receives null and the finish branch below is taken again.
            if (state.currentStep == null) {
                Log.e(ChecklistController.TAG, "No steps to complete.");
                onFinished.run();
            }

            Fragment fragment = getFragmentForStep(checklistState.currentStep);
            if (fragment == null) {
                String stepName = String.valueOf(checklistState.currentStep);
                Log.e(TAG, new StringBuilder(62 + stepName.length())
                        .append("Unable to start ChecklistActivity: No fragment found for step ")
                        .append(stepName)
                        .toString());
                finish();
            } else {
                // The first page is added, while later pages use replace in
                // onEvent(StepNavigationEvent).
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commit();
                // DAYDREAM_SETUP_STARTED is logged only once a first fragment has been committed.
                if (featureFlags.isEnabled()) {
                    analytics.getClient(accountProvider.getCurrentAccount())
                            .logEvent(new DaydreamNotificationEventBuilder(
                                    DaydreamEventType.DAYDREAM_SETUP_STARTED));
                }
            }
        } else {
            // The rejected package, possibly null, is logged and the activity closes without
            // setting a layout.
            Log.e(TAG, "Caller package is not trusted: " + callerPackage);
            finish();
            return;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with shutdown(false) in onStop, so the session is connected only while the
        // activity is started.
        sessionController.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sessionController.shutdown(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network is checked on every resume, so returning from any other screen without a
        // connection opens the fallback screen again.
        checkNetwork();
        // Cleared here as well as in the PIN result, so a later CreatePinEvent can open the PIN UI
        // again after the user comes back.
        pinSetupInProgress = false;
        ChecklistController state = checklistState;
        // Re-registers the controller and the FOP presenter that onPause unregistered, so they
        // miss events posted while paused.
        if (!state.eventBus.isRegistered(state)) {
            state.eventBus.register(state);
        }
        FopSetupPresenter fopSetupPresenter = state.fopSetupPresenter;
        if (!fopSetupPresenter.eventBus.isRegistered(fopSetupPresenter)) {
            fopSetupPresenter.eventBus.register(fopSetupPresenter);
        }
        // FOP and PIN state are re-queried only when an account exists, matching the account
        // checks in onCreate.
        if (fopSetupPresenter.accountProvider.getCurrentAccount() != null) {
            fopSetupPresenter.fopLauncher.connect();
            fopSetupPresenter.requestFopState();
        }
        PinReauthPresenter pinReauthPresenter = state.pinReauthPresenter;
        if (pinReauthPresenter.accountProvider.getCurrentAccount() != null) {
            pinReauthPresenter.requestReauthSettings();
        }
        WelcomeDownloadCallback welcomeDownloadPresenter = state.welcomeDownloadPresenter;
        // progressListener is set only in onCreate when the download step is required, so a null
        // listener means there is no download to resume.
        if (welcomeDownloadPresenter.progressListener != null) {
            welcomeDownloadPresenter.progressListener.resume();
        }
    }

    @Override
    protected void onPause() {
        // Undoes onResume in roughly the same order: unregister the controller, pause the
        // download, then unregister and disconnect the FOP presenter, with super.onPause last.
        ChecklistController state = checklistState;
        if (state.eventBus.isRegistered(state)) {
            state.eventBus.unregister(state);
        }
        WelcomeDownloadCallback welcomeDownloadPresenter = state.welcomeDownloadPresenter;
        if (welcomeDownloadPresenter.progressListener != null) {
            welcomeDownloadPresenter.progressListener.pause();
        }
        PinReauthPresenter.onPause();
        FopSetupPresenter fopSetupPresenter = state.fopSetupPresenter;
        if (fopSetupPresenter.eventBus.isRegistered(fopSetupPresenter)) {
            fopSetupPresenter.eventBus.unregister(fopSetupPresenter);
        }
        if (fopSetupPresenter.accountProvider.getCurrentAccount() != null) {
            fopSetupPresenter.fopLauncher.disconnect();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Balances the registration at the start of onCreate; the reauth manager is disposed only
        // under the same account condition that onCreate used for cancelReauth.
        eventBus.unregister(this);
        ChecklistController state = checklistState;
        WelcomeDownloadCallback.onDestroy();
        PinReauthPresenter pinReauthPresenter = state.pinReauthPresenter;
        if (pinReauthPresenter.accountProvider.getCurrentAccount() != null) {
            pinReauthPresenter.reauthManager.dispose();
        }
        FopSetupPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A tap is logged with code 1 and the current page's layout id, but only when a page view
        // exists and the flag is on.
        BaseFrameLayout page = getCurrentStepView();
        if (page != null) {
            if (featureFlags.isEnabled()) {
                analytics.getClient(accountProvider.getCurrentAccount())
                        .logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.TAP)
                                .setItems(new ListItem[] {
                                        RequestBuilder.forCode(1),
                                        RequestBuilder.forCode(page.getLayoutId())}));
            }
        }
        ChecklistController state = checklistState;
        // Back moves to the previous step in the registry. Example: from HS_GLIF with
        // GETTING_STARTED_GLIF before it, currentStep becomes GETTING_STARTED_GLIF and a
        // non-animated StepNavigationEvent selects the reverse slide pair.
        boolean wentBack = state.stepRegistry.getPreviousStep(state.currentStep) != null;
        if (wentBack) {
            ChecklistStep previousStep = state.stepRegistry.getPreviousStep(state.currentStep);
            if (previousStep == null) {
                Log.e(ChecklistController.TAG, String.format(
                        "Cannot go to previous step. Current step: %s in step list %s",
                        state.currentStep, state.stepRegistry.steps));
            } else {
                state.currentStep = previousStep;
                state.eventBus.post(new StepNavigationEvent(state.currentStep, false));
            }
        }
        // On the first step, outside device setup exitIntent is opened; in device setup the caller
        // receives RESULT_CANCELED. The activity finishes in both cases.
        if (!wentBack) {
            // There is no previous step, so close the activity.
            if (!isFromDeviceSetup) {
                startActivity(exitIntent);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        // Request code 1 carries the FOP setup result: RESULT_OK puts the step back into LOADING
        // and re-queries its state, RESULT_CANCELED leaves it unchanged, and any other code marks
        // it ERROR.
        if (requestCode == 1) {
            // Result of the FOP setup UI
            FopSetupPresenter fopSetupPresenter = checklistState.fopSetupPresenter;
            if (resultCode != RESULT_OK) {
                if (resultCode != RESULT_CANCELED) {
                    fopSetupPresenter.eventBus.post(
                            new StepStateChange(ChecklistStep.FOP_SETUP, StepState.ERROR));
                }
                return;
            }
            fopSetupPresenter.eventBus.post(
                    new StepStateChange(ChecklistStep.FOP_SETUP, StepState.LOADING));
            fopSetupPresenter.requestFopState();
        } else if (requestCode == 2) {
            // Result of the PIN setup UI
            pinSetupInProgress = false;
            PinReauthPresenter pinReauthPresenter = checklistState.pinReauthPresenter;
            // Request code 2 matches the startActivityForResult in onEvent(CreatePinEvent); a
            // non-OK result puts the step back to SHOW so it can be retried, and OK completes it.
            if (resultCode != RESULT_OK) {
                Log.e(PinReauthPresenter.TAG,
                        "Showed the pin setup UI, but it wasn't able to complete. Showing it again");
                pinReauthPresenter.eventBus.post(
                        new StepStateChange(ChecklistStep.PIN_SETUP, StepState.SHOW));
                return;
            }
            Log.w(PinReauthPresenter.TAG, "Completed the pin setup UI, marking step as complete");
            pinReauthPresenter.eventBus.post(new StepCompletedEvent(ChecklistStep.PIN_SETUP));
        } else {
            // Any other request code goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onEvent(StepNavigationEvent event) {
        // A step with no fragment is only logged, and the current page stays on screen.
        Fragment fragment = getFragmentForStep(event.step);
        if (fragment == null) {
            String stepName = String.valueOf(event.step);
            Log.e(TAG, new StringBuilder(50 + stepName.length())
                    .append("Unable to go to step ")
                    .append(stepName)
                    .append(", no matching fragment found.").toString());
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Forward navigation slides the new page in from the right; animated == false is the
        // backward case from onBackPressed.
        if (event.animated) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }

        // After committing the transaction, update the step view with the current step state
        transaction.replace(R.id.fragment_container, fragment).runOnCommit(this::updateStepView)
                .commit();
    }

    @Subscribe
    public void onEvent(WelcomeApkReadyEvent welcomeMessage) {
        // The event is ignored on a null download, a failed signature check, an empty classNames
        // array or an empty first entry; otherwise classNames[0] is kept for completeSetup.
        ApkInfo download = welcomeMessage.download;
        if (download == null || !download.verifySignature(this)
                || download.classNames.length == 0 || TextUtils.isEmpty(download.classNames[0])) {
            return;
        }
        // Remember the target to launch once setup is complete.
        welcomeApkPackage = download.classNames[0];
    }

    @Subscribe
    public void onEvent(CreatePinEvent unused) {
        Log.w(TAG, String.format("CreatePinEvent received, already setting? %s", pinSetupInProgress));
        // Repeated events are dropped while the PIN UI is open; the flag is cleared in onResume
        // and when result code 2 arrives.
        if (pinSetupInProgress) {
            return;
        }
        pinSetupInProgress = true;
        if (isFromDeviceSetup) {
            pinSetupIntent.putExtra("intentFromDeviceSetup", true);
        }
        startActivityForResult(pinSetupIntent, 2);
    }

    @Subscribe
    public void onEvent(StepStateChange event) {
        String stepName = String.valueOf(event.step);
        String stateName = String.valueOf(event.state);
        Log.w(TAG, new StringBuilder(42 + stepName.length() + stateName.length())
                .append("StepUpdateEvent received for ")
                .append(stepName)
                .append(" with state: ")
                .append(stateName)
                .toString());
        checklistState.setStepState(event.step, event.state);

        switch (event.step) {
            case CHECKING_ACCOUNT_INFO:
                if (checklistState.currentStep == ChecklistStep.CHECKING_ACCOUNT_INFO) {
                    if (event.state == StepState.COMPLETE) {
                        lastCompletedStep = ChecklistStep.CHECKING_ACCOUNT_INFO;
                        checklistState.advance();
                        return;
                    }
                    updateStepView();
                    // Entering LOADING on the account check asks FOP and PIN to refresh through
                    // StepRefreshEvent, skipping any step already COMPLETE.
                    if (event.state == StepState.LOADING) {
                        // Ask FOP and PIN setup to refresh unless they are already complete.
                        if (checklistState.getStepState(ChecklistStep.FOP_SETUP) != StepState.COMPLETE) {
                            eventBus.post(new StepRefreshEvent(ChecklistStep.FOP_SETUP));
                        }
                        if (checklistState.getStepState(ChecklistStep.PIN_SETUP) != StepState.COMPLETE) {
                            eventBus.post(new StepRefreshEvent(ChecklistStep.PIN_SETUP));
                        }
                    }
                } else {
                    if (event.state == StepState.COMPLETE) {
                        checklistState.removeStep(ChecklistStep.CHECKING_ACCOUNT_INFO);
                    }
                }
                break;
            case PIN_SETUP:
                if (checklistState.currentStep == ChecklistStep.PIN_SETUP) {
                    if (event.state == StepState.COMPLETE) {
                        lastCompletedStep = ChecklistStep.PIN_SETUP;
                        checklistState.advance();
                        return;
                    }
                    updateStepView();
                } else {
                    if (event.state == StepState.COMPLETE) {
                        checklistState.removeStep(ChecklistStep.PIN_SETUP);
                    }
                    // Off-screen PIN and FOP changes feed updateAccountCheckStatus, which can post
                    // a StepStateChange for CHECKING_ACCOUNT_INFO that comes back into this
                    // method.
                    updateAccountCheckStatus();
                }
                break;
            case FOP_SETUP:
                if (checklistState.currentStep == ChecklistStep.FOP_SETUP) {
                    if (event.state == StepState.COMPLETE) {
                        lastCompletedStep = ChecklistStep.FOP_SETUP;
                        checklistState.advance();
                    } else {
                        updateStepView();
                    }
                } else {
                    if (event.state == StepState.COMPLETE) {
                        checklistState.removeStep(ChecklistStep.FOP_SETUP);
                    }
                    updateAccountCheckStatus();
                }
                break;
            case NEWSLETTER:
                // Unlike the other steps, NEWSLETTER advances on COMPLETE without checking whether
                // it is the current step.
                if (event.state == StepState.COMPLETE) {
                    checklistState.advance();
                }
                break;
            case GETTING_STARTED_GLIF:
                if (checklistState.currentStep == ChecklistStep.GETTING_STARTED_GLIF) {
                    if (event.state == StepState.COMPLETE) {
                        checklistState.advance();
                    } else {
                        updateStepView();
                    }
                }
                break;
            case HS_GLIF:
                if (checklistState.currentStep == ChecklistStep.HS_GLIF) {
                    if (event.state == StepState.COMPLETE) {
                        checklistState.advance();
                    } else {
                        updateStepView();
                    }
                }
                break;
            case HANDEDNESS:
                if (checklistState.currentStep == ChecklistStep.HANDEDNESS) {
                    if (event.state == StepState.COMPLETE) {
                        checklistState.advance();
                    } else {
                        updateStepView();
                    }
                }
                break;
            case WELCOME_DOWNLOAD:
                // While WELCOME_DOWNLOAD is current, any state change finishes setup, not only
                // COMPLETE; off-screen, both COMPLETE and ERROR remove the step.
                if (checklistState.currentStep == ChecklistStep.WELCOME_DOWNLOAD) {
                    completeSetup();
                } else {
                    if (event.state == StepState.COMPLETE || event.state == StepState.ERROR) {
                        checklistState.removeStep(ChecklistStep.WELCOME_DOWNLOAD);
                    }
                }
                break;
        }
    }

    /** Get the appropriate Fragment for the given step. */
    @Nullable
    private final Fragment getFragmentForStep(@Nullable ChecklistStep step) {
        // Null and any step without a case give null, and every caller treats null as "log and
        // stop". Each step gets one fragment instance, created on first request and then reused.
        if (step == null) {
            Log.e(TAG, "Unable to get Fragment from null Step, returning null.");
            return null;
        }
        Fragment fragment;
        switch (step) {
            case CHECKING_ACCOUNT_INFO:
                if (gettingStartedFragment == null) {
                    gettingStartedFragment = new CheckingAccountInfoFragment();
                }
                fragment = gettingStartedFragment;
                break;
            case PIN_SETUP:
                if (pinFragment == null) {
                    pinFragment = new SettingsIntroFragment();
                }
                fragment = pinFragment;
                break;
            case FOP_SETUP:
                if (fopSetupFragment == null) {
                    fopSetupFragment = new FopSetupFragment();
                }
                fragment = fopSetupFragment;
                break;
            case HS_GLIF:
                if (hsFragment == null) {
                    hsFragment = new GlifHealthAndSafetyFragment();
                }
                fragment = hsFragment;
                break;
            case GETTING_STARTED_GLIF:
                if (fopFragment == null) {
                    fopFragment = new GettingStartedFragment();
                }
                fragment = fopFragment;
                break;
            case HANDEDNESS:
                if (handednessFragment == null) {
                    handednessFragment = new SelectHandednessFragment();
                }
                fragment = handednessFragment;
                break;
            case NEWSLETTER:
                if (accountCheckFragment == null) {
                    accountCheckFragment = new SetupPageFragment();
                }
                fragment = accountCheckFragment;
                break;
            case WELCOME_DOWNLOAD:
                if (welcomeDownloadFragment == null) {
                    welcomeDownloadFragment = new DaydreamUpdatesFragment();
                }
                fragment = welcomeDownloadFragment;
                break;
            default:
                Log.e(TAG, "Unsupported Step: " + step.name());
                return null;
        }
        return fragment;
    }

    public final void completeSetup() {
        // Logged when either flag is on, unlike the other events, which need only
        // isEnabled.
        if (featureFlags.isEnabled() || (Boolean) featureFlags.odysseyOobeLogging.getValue()) {
            analytics.getClient(accountProvider.getCurrentAccount())
                    .logEvent(new DaydreamNotificationEventBuilder(
                            DaydreamEventType.DAYDREAM_SETUP_COMPLETED));
        }
        // A false return is only logged; completion continues.
        if (!DaydreamApi.setDaydreamSetupCompleted(vrCoreClient.context, true)) {
            Log.e(TAG, "Failed to flag setup at complete via VrCore");
        }

        // Runs the sign-out task for the current account on the main thread
        // off retail demo devices.
        if (!deviceInfo.service.isRetailDemoActive()) {
            // The sign-out task is queued on the main looper instead of running inline, so it runs
            // after this method returns.
            Account account = accountProvider.getCurrentAccount();
            if (account != null) {
                new Handler(Looper.getMainLooper()).post(new ChecklistSignOutRunnable(this, account));
            }
        }

        // The current account name, if any, is registered with settingsStore with a null second
        // argument.
        String accountName = accountProvider.getCurrentAccountName();
        if (accountName != null) {
            settingsStore.registerAccount(accountName, null);
        }

        // The result is set before the later launches and finish, so the caller sees RESULT_OK
        // whichever branch runs.
        setResult(RESULT_OK);
        // If the welcome download step was part of setup and a valid Welcome APK launch target
        // is known, try to launch the Welcome APK
        if (checklistState.getStepState(ChecklistStep.WELCOME_DOWNLOAD) != null) {
            // The Welcome APK is launched only when a target came from WelcomeApkReadyEvent, the
            // VR-welcome flag is on and retail demo is off. Example: a missing target with the
            // flag on still goes to the launcher.
            if (!TextUtils.isEmpty(welcomeApkPackage)
                    && featureFlags.isVrWelcomeRequired()
                    && !profileState.isRetailDemoActive()) {
                welcomeApkLauncher.startTargetActivity(this, welcomeApkPackage);
            } else {
                Log.e(TAG, "Welcome APK not available or invalid, going to the launcher.");
                launchLauncher();
            }
        } else {
            // Without a welcome step, a device-setup launch simply finishes and returns RESULT_OK
            // to its caller.
            if (!isFromDeviceSetup) {
                launchLauncher();
            }
        }
        finish();
    }

    @Nullable
    private final BaseFrameLayout getCurrentStepView() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        if (fragment == null) {
            return null;
        }

        return (BaseFrameLayout) fragment.getView();
    }

    /**
     * Binds the current step's stored state to the page, then posts ChecklistUpdateStepsRunnable
     * on the view so it runs on the UI thread after the bind. Nothing happens if no page view
     * exists.
     */
    public final void updateStepView() {
        BaseFrameLayout page = getCurrentStepView();
        if (page != null) {
            page.bind(checklistState.getStepState(checklistState.currentStep));
            page.post(new ChecklistUpdateStepsRunnable(this));
        }
    }

    /**
     * If it is detected that this device does not have a network connection, launch the
     * network fallback activity.
     */
    public final void checkNetwork() {
        // A missing active network counts as offline, and a connecting network counts as
        // connected.
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        boolean connected = ni != null && ni.isConnectedOrConnecting();

        if (!connected) {
            if (isFromDeviceSetup) {
                pinSetupIntent.putExtra(
                        "intentFromDeviceSetup", true);
            }
            startActivity(networkFallbackIntent);
        }
    }

    /**
     * Derives the account check's state from PIN and FOP: an ERROR in either posts ERROR; if
     * neither is LOADING it posts COMPLETE; otherwise nothing happens. Example: PIN COMPLETE with
     * FOP LOADING posts nothing, and once FOP turns COMPLETE the account check gets COMPLETE.
     */
    private final void updateAccountCheckStatus() {
        if (checklistState.getStepState(ChecklistStep.CHECKING_ACCOUNT_INFO) == StepState.COMPLETE) {
            // Don't post two updates
            return;
        }
        if (checklistState.getStepState(ChecklistStep.PIN_SETUP) == StepState.ERROR
                || checklistState.getStepState(ChecklistStep.FOP_SETUP) == StepState.ERROR) {
            eventBus.post(new StepStateChange(
                    ChecklistStep.CHECKING_ACCOUNT_INFO, StepState.ERROR));
        } else {
            if (checklistState.getStepState(ChecklistStep.PIN_SETUP) != StepState.LOADING
                    && checklistState.getStepState(ChecklistStep.FOP_SETUP)
                    != StepState.LOADING) {
                eventBus.post(new StepStateChange(
                        ChecklistStep.CHECKING_ACCOUNT_INFO, StepState.COMPLETE));
            }
        }
    }

    private final void launchLauncher() {
        // launcherIntent goes through vrCoreClient; if it is absent, mainActivityIntent is started
        // instead. Either way the activity finishes.
        if (launcherIntent != null) {
            vrCoreClient.launchIntent(launcherIntent);
        } else {
            Log.e(TAG, "Unable to start Launcher: intent not found. Starting MainActivity.");
            startActivity(mainActivityIntent);
        }
        finish();
    }
}
