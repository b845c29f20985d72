/*
 * On an activity start, submits a CalibrationTask to the module's scheduled executor, so the
 * preference read and the report run on an executor thread.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;

final class CalibrationListener implements ActivityLifecycleListener {
    public final MiniHeapDumpModule module;

    CalibrationListener(final MiniHeapDumpModule module) {
        this.module = module;
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        ((ScheduledExecutorService)this.module.executorProvider.get()).submit(new CalibrationTask(this));
    }
}
