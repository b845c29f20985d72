/*
 * Exercises four small entry points of the home app on Robolectric: the launcher starter, the
 * welcome starter, the feedback starter and the welcome-completion receiver. Each test builds the
 * component directly and moves the main looper by hand. It then checks what was started, whether
 * the activity is finishing, or what was written to PlayerPrefs.
 */
package com.google.android.apps.vr.home.vroobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import com.google.android.apps.vr.home.app.StartFeedbackActivity;
import com.google.android.apps.vr.home.app.StartLauncherActivity;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.HelpScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Attachment;
import unnamed.HelpFeedback;
import unnamed.PlayerPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartersTest {
  /**
   * Robolectric makes a fresh application for each test, so started intents and preferences do not
   * carry over between tests.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startLauncherHandsOverToTheLauncherAndCloses() {
    StartLauncherActivity activity = Robolectric.buildActivity(StartLauncherActivity.class).setup().get();

    assertTrue(activity.isFinishing());
    assertEquals("com.google.vr.app.Launcher.Launcher",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void startWelcomeDownloadsTheWelcomeAppAndClosesWhenTheDownloadFails() throws Exception {
    // launch starts through the application, so the intent is read from the application's queue
    // and then used to build the activity.
    StartWelcomeActivity.launch(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(StartWelcomeActivity.class.getName(), intent.getComponent().getClassName());

    StartWelcomeActivity activity = Robolectric.buildActivity(StartWelcomeActivity.class, intent).setup().get();
    DownloadManager downloads = app.getSystemService(DownloadManager.class);
    // Request 0 is the first download enqueued. Robolectric runs no download service, so the test
    // fails the request and sends the completion broadcast itself.
    DownloadManager.Request download = shadowOf(downloads).getRequest(0);
    assertEquals("storage.googleapis.com", shadowOf(download).getUri().getHost());
    shadowOf(download).setStatus(DownloadManager.STATUS_FAILED);
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    // Polls for up to about two seconds and stops as soon as the activity is finishing. If it
    // never finishes, the assertion below fails.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(activity.isFinishing());
  }

  @Test
  public void startFeedbackSendsItsReportToTheFeedbackServiceAndCloses() throws Exception {
    StartFeedbackActivity activity = Robolectric.buildActivity(StartFeedbackActivity.class).setup().get();
    // The report is built off the main thread; the feedback service's stand-in shows it.
    Intent shown = null;
    // The start is read from the activity's own queue and polled for up to 40 rounds of 50 ms.
    for (int i = 0; i < 40 && shown == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      shown = shadowOf(activity).getNextStartedActivity();
    }
    assertEquals(HelpScreenActivity.class.getName(), shown.getComponent().getClassName());
    HelpFeedback report = ((GoogleHelp) shown.getParcelableExtra("EXTRA_GOOGLE_HELP")).w.feedback;
    assertEquals("vr_versions", ((Attachment) report.attachments.get(0)).fileName);
    // One more pass of the looper lets the activity finish after it has handed over the report.
    ShadowLooper.idleMainLooper();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void welcomeCompleteCountsTheCompletions() {
    Intent complete = new Intent().setClassName(app, WelcomeCompleteReceiver.class.getName());
    // Sent twice and delivered by the idle below; each receipt must add one to the count.
    app.sendBroadcast(complete);
    app.sendBroadcast(complete);
    ShadowLooper.idleMainLooper();

    assertEquals(2, new PlayerPrefs(app).prefs.getInt("welcome_num_times_completed", 0));
  }
}
