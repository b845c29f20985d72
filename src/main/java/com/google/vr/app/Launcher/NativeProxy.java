/*
 * Holds the native library name that Launcher reads by reflection at class load.
 */
package com.google.vr.app.Launcher;

import com.google.android.apps.common.proguard.UsedByReflection;

@UsedByReflection
public class NativeProxy {
    @UsedByReflection
    public static final String PROXY_LIBRARY = "vrhome_vrapps_native_lib";
}
