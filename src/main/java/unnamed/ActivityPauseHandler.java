/*
 * On an activity pause, cancels the heap-dump sample that the last activity start scheduled, if
 * one is still pending.
 */
package unnamed;

import android.app.Activity;

final class ActivityPauseHandler implements ActivityPauseListener {
    private final MiniHeapDumpModule module;

    ActivityPauseHandler(final MiniHeapDumpModule module) {
        this.module = module;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        this.module.cancelPendingSample();
    }
}
