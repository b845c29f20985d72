/*
 * Holds every value as a public mutable field with no constructor logic or checks, so each stays
 * null until something assigns it and a factory reading it earlier sees null. packageMonitor is
 * declared Object, so any reader has to cast it.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.vr.gvr.platform.android.VrAppActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The module whose values the generated factories (such as {@link EventBusFactory},
 * {@link StoreLogsFactory} and {@link VrAppActivityFactory}) provide. deviceInfo and launchIntent
 * have the types that these names have in the app's other modules; no code names packageMonitor's
 * type.
 */
public final class AppModule2 {
    public EventBus eventBus;
    public VrAppActivity activity;
    public PackageInfoHelper appResources;
    public GConfigManager settings;
    public DeviceParamsProvider lifecycleDispatcher;
    public AccountProvider navigator;
    public EntityRegistryApi frameTimer;
    public ServiceHolder deviceInfo;
    public Object packageMonitor;
    /** May be null; NullableFieldFactory hands it out unchecked. */
    @Nullable public Intent launchIntent;
}
