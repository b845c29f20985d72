/*
 * Reports the outcome of loading an ApkInfo for the application. onError logs a warning with
 * HomeApplication's tag, onProgress ignores both counters, and onLoaded formats the version string
 * from the application's apkStore.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.vr.home.dagger.HomeApplication;

public final class WelcomeUpdateListener implements LoadListener {
  private final HomeApplication application;

  public WelcomeUpdateListener(HomeApplication application) {
    this.application = application;
  }

  @Override
  public final void onLoaded(ApkInfo apk) {
    String.format("Welcome updated succeeded: %s", this.application.apkStore.getVersionString());
  }

  @Override
  public final void onProgress(long downloaded, long total) {}

  @Override
  public final void onError(String errorMessage) {
    // The message is inserted as given, so a null message prints as "null".
    Log.w(HomeApplication.TAG,
        String.format("Welcome updated failed: %s", errorMessage));
  }
}
