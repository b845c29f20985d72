/*
 * Turns on a settings link activity component inside the app's own package through PackageManager,
 * using the Context passed to the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Provider;

/**
 * Enables the Daydream settings link IA.
 */
public class DaydreamSettingsLinkEnabler implements Provider {
  public final Context context;

  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }

  public DaydreamSettingsLinkEnabler(Context context) {
    this.context = context;
  }

  /**
   * Enables the Daydream settings link IA.
   */
  public void enableSettingsLink() {
    PackageManager pm = context.getPackageManager();
    String packageName = context.getPackageName();

    // The component is named within this app's package, and DONT_KILL_APP keeps the running
    // process alive while its enabled state changes.
    pm.setComponentEnabledSetting(
      new ComponentName(packageName, "com.google.android.apps.vr.home.settings.DaydreamSettingsIALink"),
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      PackageManager.DONT_KILL_APP);
  }

}
