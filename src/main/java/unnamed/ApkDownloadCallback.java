/*
 * Passes a welcome APK download's events back to the owning DeveloperSettingsActivity. Progress
 * shows a percentage in the status text. Success and error both release the activity's downloader,
 * refresh the screen and show a toast, and errors are also logged.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

final class ApkDownloadCallback implements LoadListener {
    private final DownloadListener owner;

    ApkDownloadCallback(DownloadListener downloadListener) {
        this.owner = downloadListener;
    }

    @Override
    public final void onLoaded(ApkInfo apkInfo) {
        releaseDownloader();
        this.owner.activity.refresh();
        Toast.makeText(this.owner.activity, "Success", 1).show();
    }

    @Override
    public final void onProgress(long j, long j2) {
        // The integer percent multiplies before dividing: 512 of 2048 bytes gives 51200 / 2048 =
        // 25, shown as "25%".
        this.owner.activity.statusText.setText(String.format("%d%%", new Object[]{Long.valueOf((100 * j) / j2)}));
    }

    @Override
    public final void onError(String str) {
        this.owner.activity.statusText.setText("Download failed");
        String str2 = DeveloperSettingsActivity.TAG;
        String str3 = "Welcome APK download failed: ";
        String valueOf = String.valueOf(str);
        Log.e(str2, valueOf.length() != 0 ? str3.concat(valueOf) : new String(str3));
        releaseDownloader();
        this.owner.activity.refresh();
        DeveloperSettingsActivity developerSettingsActivity = this.owner.activity;
        String str4 = "Failed: ";
        valueOf = String.valueOf(str);
        Toast.makeText(developerSettingsActivity, valueOf.length() != 0 ? str4.concat(valueOf) : new String(str4), 1).show();
    }

    /**
     * Pauses and then clears the activity's downloader, so it must still be set when a completion
     * event arrives; both completion paths run this before refresh.
     */
    private final void releaseDownloader() {
        this.owner.activity.downloader.pause();
        this.owner.activity.downloader = null;
    }
}
