/*
 * Declares the public fields that a VR activity subclass receives from outside, on top of the
 * VrAppActivity base. Each field has its own setter elsewhere, so any of them may still be null
 * until its setter has run.
 */
package unnamed;

import android.content.Intent;

import com.google.vr.gvr.platform.android.VrAppActivity;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

/**
 * A VR activity whose fields BitmapScaler's static setters fill, one setter per field. The
 * activity component also gives it the VR activity members through VrAppActivityInjector.
 */
public abstract class InjectionTarget extends VrAppActivity {
    public GConfigManager featureFlags;
    public AccountProvider pageManager;
    public AccountSelector sessionManager;
    public ServiceHolder deviceInfo;
    public LauncherActivityResolver eventBus;
    public DeviceParamsProvider lifecycleDispatcher;
    public RequestContextBuilder ticker;
    public Intent pendingIntent;
    public PartnerCustomization pendingRequest;
    public AccountIntentHandler deepLinkHandler;
    public DaydreamLauncher2 vrConfig;
    public EnvironmentResolver appContextProvider;
    public AudioFocusManager lifecycleObserver;
    public CacheStore sharedState;
    /**
     * The app's EventBus is held here, in vrFeatureState, not in the field named eventBus.
     */
    public EventBus vrFeatureState;
    /**
     * A dagger Lazy, so whatever it provides is created only on the first get and reused after
     * that.
     */
    public Lazy vrClientProvider;
}
