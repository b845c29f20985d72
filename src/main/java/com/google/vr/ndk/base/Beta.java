package com.google.vr.ndk.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stub for enabling/disabling features in betas. */
public class Beta {
  /**
   * Only keys in this map can ever be enabled; any other key yields false.
   */
  public static final Map<String, String> keyToContract;
  static {
    keyToContract = new HashMap<String, String>();
    keyToContract.put("beta-settings-key", "beta_enabled");
  }

  /**
   * Checks whether a beta feature is enabled. If the key maps to a setting, the setting's value is
   * returned (defaulting to false); otherwise false is returned.
   *
   * @param beta_key The key corresponding to the feature for which we are checking whether it is
   *     enabled.
   * @param defaultValue Currently unused.
   * @param forceDefaultWithoutOptIn Currently unused.
   * @return Whether the beta feature should be enabled.
   */
  public static boolean isFeatureEnabled(
      Context context, String beta_key, boolean defaultValue, boolean forceDefaultWithoutOptIn) {
    // defaultValue and forceDefaultWithoutOptIn never change the result. For example,
    // "beta-settings-key" reads setting "beta_enabled", while an unknown key returns false without
    // reading settings.
    String setting_key = keyToContract.get(beta_key);
    boolean isEnabled = false;
    if (setting_key != null) {
      isEnabled =
          DaydreamApi.getBooleanSetting(context, keyToContract.get(beta_key), /*default=*/ false);
    }
    return isEnabled;
  }
}
