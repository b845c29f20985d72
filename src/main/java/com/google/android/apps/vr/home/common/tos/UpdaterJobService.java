/*
 * Runs a terms-of-service update task as a scheduled job. onCreate injects the fields, connects
 * the updater and builds the task. onStartJob hands the task to the injected executor. Either
 * stopAndFinish or onStopJob then shuts down both the updater and the executor.
 */
package com.google.android.apps.vr.home.common.tos;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import java.util.concurrent.ExecutorService;

import unnamed.FieldInjector;
import unnamed.AccountProvider;
import unnamed.TosUpdateTask;
import unnamed.AccountLister;
import unnamed.AccountClientFactory;
import unnamed.DiscoveryService;

public class UpdaterJobService extends JobService {
  private static final String TAG = UpdaterJobService.class.getSimpleName();

  public AccountClientFactory contentFetcher;

  public DiscoveryService tosUpdater;

  public ExecutorService executor;

  public AccountProvider tosController;

  private TosUpdateTask updateTask = null;
  private JobParameters jobParams = null;

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must come first, because tosUpdater, tosController and contentFetcher are null
    // until it runs.
    FieldInjector.getApplicationComponent(getApplicationContext())
        .injectUpdaterJobService(this);
    tosUpdater.connect();
    updateTask =
        new TosUpdateTask(
            this, tosUpdater, tosController, new AccountLister(this), contentFetcher);
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    jobParams = params;
    // Only this job id is served; returning false tells the scheduler no work is pending.
    if (params.getJobId() != 941951489) {
      Log.e(TAG, "Incorrect job id: " + params.getJobId());
      return false;
    }
    if (!executor.isShutdown()) {
      executor.execute(updateTask);
    }
    // Returning true keeps the job open until jobFinished is called; if an earlier stop already
    // shut the executor down, no task is queued.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    tosUpdater.shutdown(true);
    // shutdownNow interrupts a running task; returning true asks the scheduler to reschedule the
    // job.
    executor.shutdownNow();
    return true;
  }

  public final void stopAndFinish(boolean needsReschedule) {
    tosUpdater.shutdown(true);
    executor.shutdownNow();
    // Relies on jobParams having been saved by onStartJob.
    jobFinished(jobParams, !needsReschedule);
  }
}
