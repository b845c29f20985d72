package unnamed;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Wraps FeedbackController.captureScreenshot so the capture can be submitted to an executor.
 */
public final class ScreenshotCallable implements Callable {
    private final Activity activity;

    @Override
    public final Object call() {
        return FeedbackController.captureScreenshot(this.activity);
    }

    public ScreenshotCallable(Activity activity) {
        super();
        this.activity = activity;
    }
}
