/*
 * Checks what application start-up leaves behind: a pending job for the account registration
 * service, the home notification channel, and an enabled welcome activity component.
 */
package com.google.android.apps.vr.home.dagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeApplicationTest {

  @Test
  public void startSchedulesTheJobRegistersTheChannelAndEnablesWelcomeOnAPhone() {
    // Robolectric has already run onCreate on the application before the test, so the test only
    // reads the system state that start-up left.
    HomeApplication app = (HomeApplication) RuntimeEnvironment.getApplication();

    // The job is looked up by the fixed id it is scheduled under; getPendingJob returns null for
    // any other id.
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(89427348);
    assertNotNull(job);
    assertEquals(RegisterCurrentAccountJobService.class.getName(), job.getService().getClassName());

    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertNotNull(notifications.getNotificationChannel("home_notifications"));

    ComponentName welcome = new ComponentName(app,
        "com.google.android.apps.vr.home.vroobe.StartWelcomeActivity");
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        app.getPackageManager().getComponentEnabledSetting(welcome));
  }
}
