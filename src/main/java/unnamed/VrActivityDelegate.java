/*
 * Holds the state and collaborators behind BaseVrActivity. Injected services are final fields set
 * by the constructor, while the host, receivers, app component, event bus, controllers and cast
 * session are filled in later by the activity's callbacks and stay null until then. The helper
 * methods depend on that state: showEnvironment and ensureCapture do nothing until eventBus
 * exists, and shouldShowOobe decides from preferences and flags whether the welcome flow runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.res.Configuration;
import android.support.annotation.Nullable;

import com.google.vr.ndk.base.DaydreamApi;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

public class VrActivityDelegate {
    private static final String TAG = VrActivityDelegate.class.getSimpleName();
    public final AccountProvider settings;
    public final ServiceHolder accountManager;
    public final GConfigManager appState;
    public final AccountSelector launcher;
    public final AccountClientFactory permissionHelper;
    public final ChannelState configStore;
    public final ViewLayers executor;
    public PairingIntent keyCombo;
    public final DeviceParamsProvider vrSettings;
    public final RetailDemoRestrictions deviceInfo;
    public final DiscoveryService sessionTracker;
    public final DaydreamLauncher2 vrInfo;
    public final AudioFocusManager lifecycleObserver;
    public final EventBus dispatcher;
    private final PlayerPrefs prefsHolder;
    public final Lazy clientProvider;
    @Nullable
    public final PartnerCustomization optionalModule;
    public final AccountIntentHandler intentHandler;
    @Nullable
    public final TosDependencies oobe;
    /**
     * Set by the activity's injectComponents, not by the constructor.
     */
    public VrActivityHost activity;
    public BroadcastReceiver launchTimesReceiver;
    public BroadcastReceiver packageReceiver;
    public AppComponent appComponent;
    public EntityRegistryApi eventBus;
    public CallbackRegistry eventListener;
    public GuideController calibrationController;
    public CastSessionController castSession;
    public TooltipController tutorial;
    /**
     * Guards the tutorial/guide start in onAppReady so it happens only once.
     */
    public boolean tutorialStarted;
    /**
     * Set when the welcome flow is launched, so the activity finishes on its next onPause.
     */
    public boolean finishOnPause = false;
    public HomeController tutorialPresenter;
    public PageNavigator bgTask;
    public Configuration lastConfiguration;
    /**
     * These three flags are read from appState in onCreate and resent in every frame's Config
     * event.
     */
    public volatile boolean enableMultiview;
    public volatile boolean enableSearch;
    public volatile boolean enableAaudio;

    public VrActivityDelegate(GConfigManager appState, AccountProvider settings, ServiceHolder accountManager, PlayerPrefs prefsHolder, @Nullable PartnerCustomization optionalModule, AccountClientFactory permissionHelper, AccountSelector launcher, ChannelState configStore, AccountIntentHandler intentHandler, RetailDemoRestrictions deviceInfo, ViewLayers executor, DeviceParamsProvider vrSettings,
            @Nullable TosDependencies oobe, DiscoveryService sessionTracker, DaydreamLauncher2 vrInfo, AudioFocusManager lifecycleObserver, Lazy clientProvider, PairingIntent keyCombo, EventBus dispatcher) {
        this.appState = appState;
        this.settings = settings;
        this.accountManager = accountManager;
        this.prefsHolder = prefsHolder;
        this.optionalModule = optionalModule;
        this.permissionHelper = permissionHelper;
        this.launcher = launcher;
        this.configStore = configStore;
        this.intentHandler = intentHandler;
        this.deviceInfo = deviceInfo;
        this.executor = executor;
        this.vrSettings = vrSettings;
        this.oobe = oobe;
        this.sessionTracker = sessionTracker;
        this.vrInfo = vrInfo;
        this.lifecycleObserver = lifecycleObserver;
        this.clientProvider = clientProvider;
        this.keyCombo = keyCombo;
        this.dispatcher = dispatcher;
    }

    final void showEnvironment() {
        // Does nothing until eventBus exists, and also whenever the welcome flow should show.
        // Otherwise it sends a ShowEnvironment event.
        if (this.eventBus != null && !this.shouldShowOobe()) {
            this.eventBus.getDispatcher().send(this.eventBus.createEvent("ShowEnvironment"));
        }
    }

    final boolean shouldShowOobe() {
        boolean shouldShowOobe = false;
        PlayerPrefs holder = this.prefsHolder;
        AccountProvider store = holder.preferenceStore;
        // The completion count is read from two stores, the global preference and the plain prefs,
        // each defaulting to 0. A count above 0 in either sets the local flag, and the method then
        // returns false.
        if (((Integer)store.getPref("welcome_num_times_completed", PrefScope.GLOBAL, null, Integer.valueOf(0), store.intUri, AccountProvider::readInt)).intValue() > 0 || holder.prefs.getInt("welcome_num_times_completed", 0) > 0) {
            shouldShowOobe = true;
        }
        // The rest decides only when there are no completions. True requires that welcome was
        // never launched, welcome is required, no retail demo is active, the build is not a debug
        // build and the enter-VR tutorial flag is off. For example, counts 0 and 0 with all of
        // those holding give true; a count of 1 in either store gives false.
        if (!shouldShowOobe && !this.settings.hasLaunchedWelcome() && this.appState.isVrWelcomeRequired() && !this.deviceInfo.isRetailDemoActive() && !DebugFlags.isDebugBuild && !(Boolean) this.appState.enterVrButtonTutorialEnabled.getValue()) {
            return true;
        }
        return false;
    }

    final void ensureCapture() {
        // Creates the cast session only while castSession is null and eventBus exists. A
        // NullPointerException from the capture check counts as capture disabled, and casting must
        // also be enabled in appState.
        if (this.castSession == null && this.eventBus != null) {
	        boolean enabled = false;
	        try {
	            enabled = DaydreamApi.isCaptureEnabled(this.activity.getActivity());
	        } catch (NullPointerException ex) {}
            if (this.appState.isVrCastingEnabled() && enabled) {
                this.castSession = new CastSessionController(this.activity.getActivity(), this.eventBus);
            }
        }
    }
}
