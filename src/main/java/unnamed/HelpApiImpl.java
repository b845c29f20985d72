/*
 * Implements HelpApi by wrapping each call in an operation and enqueueing it on the given
 * ApiClient, which returns the PendingResult. startHelpActivity captures a screenshot first when
 * supported and builds a HelpRequest holding a weak reference to the client. The three save
 * methods build SaveHelpPsdOperation, SaveFeedbackPsbdOperation or FeedbackPsdOperation.
 * startPsdTasks runs PSD work on separate low-priority threads. INTERNAL_ERROR is the status those
 * operations fail with when their service call throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.googlehelp.GoogleHelp;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class HelpApiImpl implements HelpApi {
    public static final Status INTERNAL_ERROR;

    static {
        INTERNAL_ERROR = new Status(13);
    }

    /**
     * Runs the tasks for the given targets on background threads.
     */
    static void startPsdTasks(HelpApiImpl api, ApiClient apiClient, GoogleHelp help, HelpUtils psdTarget, HelpUtils feedbackTarget, File cacheDir, long startTick) {
        // A help target starts one thread. A feedback target starts two, a file task that uses
        // cacheDir and a PSD task. A null target starts nothing, so at most three threads start.
        if (psdTarget != null) {
            runInBackground(new HelpPsdRunnable(apiClient, help, psdTarget, startTick));
        }
        if (feedbackTarget != null) {
            runInBackground(new FeedbackFileRunnable(apiClient, help, feedbackTarget, cacheDir, startTick));
            runInBackground(new FeedbackPsdRunnable(apiClient, help, feedbackTarget, startTick));
        }
    }

    static void runInBackground(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Priority 4 sits one below Thread.NORM_PRIORITY (5). The threads are started and never
        // joined or tracked.
        thread.setPriority(4);
        thread.start();
    }

    @Override
    public final PendingResult startHelpActivity(@NonNull ApiClient apiClient, @NonNull Activity activity, @NonNull Intent intent, @Nullable List list, @Nullable HelpUtils psdTarget, @Nullable HelpUtils feedbackTarget, @Nullable File cacheDir) {

        // The screenshot stays null when unsupported. It is taken here, before the request is
        // enqueued.
        Bitmap screenshot = null;
        if (HelpUtils.isScreenshotSupported()) {
            screenshot = HelpUtils.captureScreenshot(activity);
        }

        // A WeakReference lets the request reach the client without keeping it reachable on its
        // own.
        WeakReference clientRef = new WeakReference<>(apiClient);
        return apiClient.enqueue(new HelpRequest(this, apiClient, intent, screenshot, psdTarget, feedbackTarget, activity, list, clientRef, cacheDir));
    }

    /**
     * Saves the async help psd.
     */
    @Override
    public final PendingResult saveHelpPsd(ApiClient apiClient, GoogleHelp help, Bundle psd, long performanceTick) {
        return apiClient.enqueue(new SaveHelpPsdOperation(apiClient, psd, performanceTick, help));
    }

    @Override
    public final PendingResult saveFeedbackPsbd(ApiClient apiClient, GoogleHelp help, HelpFeedback feedback, Bundle psbd, long performanceTick) {
        return apiClient.enqueue(new SaveFeedbackPsbdOperation(apiClient, feedback, psbd, performanceTick, help));
    }

    /**
     * Saves the async feedback psd.
     */
    @Override
    public final PendingResult saveFeedbackPsd(ApiClient apiClient, GoogleHelp help, Bundle psd, long performanceTick) {
        return apiClient.enqueue(new FeedbackPsdOperation(apiClient, psd, performanceTick, help));
    }
}
