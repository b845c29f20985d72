package unnamed;

import android.net.Uri;

/**
 * Stand-in for the content URIs of the VR platform's app info provider, which can't be had here.
 * The URIs name a provider of the VR core package; with no VR platform installed no provider
 * answers to them, so clients find none and use their defaults (see AppInfoClient).
 */
public final class AppInfoUris {
  private static final String AUTHORITY = "com.google.vr.vrcore.appinfo";

  private AppInfoUris() {}

  public static Uri buildUri(String path) {
    return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(path).build();
  }
}
