/*
 * On each activity start, cancels any pending sample and schedules a SampleTask ten seconds later.
 * ActivityPauseHandler cancels it, so a pause or another start within ten seconds prevents that
 * sample.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ActivityStartListener implements ActivityLifecycleListener {
    public final MiniHeapDumpModule module;

    ActivityStartListener(final MiniHeapDumpModule module) {
        this.module = module;
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.module.cancelPendingSample();
        final MiniHeapDumpModule module = this.module;
        module.pendingSample = ((ScheduledExecutorService)module.executorProvider.get()).schedule(new SampleTask(this), 10L, TimeUnit.SECONDS);
    }
}
