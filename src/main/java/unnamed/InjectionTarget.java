package unnamed;

import android.content.Intent;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

/**
 * The object whose fields BitmapScaler's static setters fill, one setter per field.
 */
public class InjectionTarget {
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
    public EventBus vrFeatureState;
    public Lazy vrClientProvider;
}
