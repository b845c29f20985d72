package unnamed;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.vr.gvr.platform.android.VrAppActivity;

/**
 * Module of a VR activity's component: it holds the objects that its factories (DeviceInfoFactory,
 * StoreLogsFactory, VrAppActivityFactory ...) hand out. deviceInfo and launchIntent have the types
 * that these names have in the app's other modules; no code names packageMonitor's type.
 */
public final class AppModule2 {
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
