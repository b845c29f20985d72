/*
 * Ties one job run to a single asynchronous registerAccount call. onStartJob returns true to keep
 * the job alive, and whichever callback the registrar invokes ends it with jobFinished. Fields are
 * injected in onCreate, which the service lifecycle runs before onStartJob.
 */
package com.google.android.apps.vr.home.notifications;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.FieldInjector;
import unnamed.NotificationRegistrar;
import unnamed.RegistrationCallback;
import unnamed.AccountProvider;
import unnamed.WorkResult;

/**
 * Registers the current account for notifications, then finishes the job. Scheduled at each
 * application start.
 */
public class RegisterCurrentAccountJobService extends JobService {
  public AccountProvider prefs;

  public NotificationRegistrar notificationRegistrar;

  @Override
  public void onCreate() {
    super.onCreate();
    FieldInjector.getApplicationComponent(getApplicationContext())
        .injectRegisterCurrentAccountJobService(this);
  }

  @Override
  public boolean onStartJob(final JobParameters params) {
    // A skipped registration (no account, or setup not done) is reported before registerAccount
    // returns; either way the job ends once the registrar answers.
    notificationRegistrar.registerAccount(prefs.getCurrentAccountName(),
        new RegistrationCallback() {
          @Override
          public void onResult(WorkResult result) {
            // Passing false means the job is not rescheduled, whatever the result.
            jobFinished(params, false);
          }

          @Override
          public void onSkipped() {
            jobFinished(params, false);
          }
        });
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    // If the system stops the job early, returning false means the job is dropped rather than
    // retried.
    return false;
  }
}
