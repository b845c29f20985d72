package com.google.android.apps.vr.playstore;

import com.google.android.apps.common.proguard.UsedByReflection;

/**
 * Called from PlayStoreActivity to get the PROXY_LIBRARY static constant to
 * load the correct vr app.
 */
@UsedByReflection
public class NativeProxy {
  /**
   * PlayStoreActivity reads this field by reflection, so renaming the class, package or field
   * makes it fall back.
   */
  @UsedByReflection public static final String PROXY_LIBRARY = "vrhome_vrapps_native_lib";
}
