/*
 * Download listener for the welcome activity: it ignores progress, launches the first listed class
 * of a loaded APK whose signature verifies, and on an invalid signature tells the store to fail
 * and finishes the activity. Any error just finishes the activity.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.vr.home.vroobe.StartWelcomeActivity;

public final class WelcomeApkDownloadCallback implements LoadListener {
    private final StartWelcomeActivity activity;

    public WelcomeApkDownloadCallback(StartWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(long downloaded, long total) {
    }

    @Override
    public final void onLoaded(ApkInfo apkInfo) {
        if (apkInfo.verifySignature(this.activity)) {
            StartWelcomeActivity activity = this.activity;
            activity.welcomeManager.startTargetActivity(activity, apkInfo.classNames[0]);
            return;
        }
        Log.e(StartWelcomeActivity.TAG, "Signature invalid, deleting APK and returning to launcher");
        this.activity.welcomeManager.getStore().fail((BooleanCallback) null);
        this.activity.finish();
    }

    @Override
    public final void onError(String message) {
        this.activity.finish();
    }
}
