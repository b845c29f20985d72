/*
 * Download listener for the setup welcome step that reports through the event bus. Progress
 * becomes a DownloadProgressEvent. A loaded APK is kept and announced with WelcomeApkReadyEvent,
 * followed by completion of WELCOME_DOWNLOAD. An error marks the step ERROR. Both outcomes log an
 * analytics event for the current account when the flags are enabled. The public fields are set
 * from outside and must be non-null before any callback runs.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.support.annotation.Nullable;
import android.util.Log;

public class WelcomeDownloadCallback implements LoadListener {
    private static final String TAG = WelcomeDownloadCallback.class.getSimpleName();
    @Nullable
    private ApkInfo download;
    public WelcomeManager downloadManager;
    public EventBus eventBus;
    @Nullable
    public ModuleLoader progressListener;
    public AccountProvider welcomeStore;
    public GConfigManager userSetupFlags;
    public AccountClientFactory analyticsLogger;

    public WelcomeDownloadCallback() {
    }

    public static void onDestroy() {}

    @Override
    public final void onProgress(long downloaded, long total) {
        this.eventBus.post(new DownloadProgressEvent(downloaded, total));
    }

    @Override
    public final void onLoaded(ApkInfo apkInfo) {
        download = apkInfo;
        // Posted on the same bus before the step completion event.
        eventBus.post(new WelcomeApkReadyEvent(download));
        eventBus.post(new StepCompletedEvent(ChecklistStep.WELCOME_DOWNLOAD));
        if (userSetupFlags.isEnabled()) {
            analyticsLogger.getClient(welcomeStore.getCurrentAccount()).logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_WELCOME_DOWNLOAD_DONE));
        }
    }

    @Override
    public final void onError(String errorMessage) {
        Log.e(TAG, String.format("Failed to download welcome: %s", errorMessage));
        eventBus.post(new StepStateChange(ChecklistStep.WELCOME_DOWNLOAD, StepState.ERROR));
        if (userSetupFlags.isEnabled()) {
            analyticsLogger.getClient(welcomeStore.getCurrentAccount()).logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_WELCOME_DOWNLOAD_ERROR));
        }
    }
}
