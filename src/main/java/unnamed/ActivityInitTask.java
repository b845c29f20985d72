/*
 * Runnable that calls onAppReady on the activity it was built with, when run.
 */
package unnamed;

final class ActivityInitTask implements Runnable {
    private final LullabyActivity activity;

    ActivityInitTask(LullabyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.onAppReady();
    }
}
