/*
 * Follows a notification from registration to user action under Robolectric. registerAndShow adds
 * an account, hands ResponseHolder a notification's properties and runs the registration job. The
 * job registers the account, stores it in ChannelStore and starts the executor service that posts
 * the notification. The tests then fire the posted notification's button, body and delete intents,
 * and decode LogServer's uploads to check which events were reported. ResponseHolder and LogServer
 * are static and keep what earlier calls left, so the tests clear them or read only entries added
 * after a recorded index.
 */
package com.google.android.apps.vr.home.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import com.google.android.apps.vr.home.app.MainActivity;
import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayActivity;
import com.google.android.libraries.notifications.executor.impl.basic.ChimeExecutorApiService;
import com.google.protobuf.nano.MessageNano;
import com.google.vr.ndk.base.DaydreamApi;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;
import unnamed.ChannelStore;
import unnamed.LogServer;
import unnamed.RegistrationStatus;
import unnamed.ResponseHolder;
import unnamed.TrackedEvent;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  private static final String ACCOUNT = "user@example.com";
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void registrationJobRegistersTheAccountOnceADayAndShowsGivenNotificationWithItsButton()
      throws Exception {
    Notification shown = registerAndShow();

    // The registration sent for the account is recorded under its name. Its target's id must equal
    // the one written to the local accounts table.
    String registrationId = ResponseHolder.registrations.get(ACCOUNT).target_.registrationId_;
    assertNotNull(registrationId);
    // Try-with-resources closes both the store and the cursor. The raw query on the accounts table
    // is checked against the typed getAccount view of the same row.
    try (ChannelStore accounts = new ChannelStore(app);
        Cursor stored = accounts.getReadableDatabase().query("accounts",
            new String[] {"registration_id"}, "account_name = ?", new String[] {ACCOUNT}, null,
            null, null)) {
      assertEquals(RegistrationStatus.REGISTERED,
          accounts.getAccount(ACCOUNT).getRegistrationStatus());
      assertTrue(stored.moveToFirst());
      assertEquals(registrationId, stored.getString(0));
    }
    assertEquals("New in VR", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Open", shown.actions[0].title.toString());
    Intent button = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
    assertEquals(ActionButtonActivity.class.getName(), button.getComponent().getClassName());

    // The button's intent reaches ActionButtonActivity, which must finish at once after starting
    // another activity.
    ActionButtonActivity opened =
        Robolectric.buildActivity(ActionButtonActivity.class, button).setup().get();
    assertTrue(opened.isFinishing());
    assertNotNull(shadowOf(app).getNextStartedActivity());

    // The next day's job finds the account registered and sends nothing.
    ResponseHolder.registrations.clear();
    // With the recorded registrations cleared, a second run proves that no new request is sent for
    // an account already marked REGISTERED.
    runRegistrationJob();
    assertFalse(ResponseHolder.registrations.containsKey(ACCOUNT));
  }

  @Test
  public void shownNotificationIsReportedItsBodyTapOpensItsTargetAndItsSwipeIsReported()
      throws Exception {
    // Uploads from earlier runs stay in the list, so only entries after this index are examined.
    int before = LogServer.uploads().size();
    Notification shown = registerAndShow();

    Intent body = shadowOf(shown.contentIntent).getSavedIntent();
    SystemTrayActivity tray =
        Robolectric.buildActivity(SystemTrayActivity.class, body).setup().get();
    assertTrue(tray.isFinishing());
    assertEquals(MainActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    // The system sends the delete intent when a notification is swiped away. Idling the main
    // looper delivers it, so its SWIPE event is logged before the uploads are read.
    shown.deleteIntent.send();
    ShadowLooper.idleMainLooper();

    List<String> reported = new ArrayList<>();
    List<LogServer.Upload> uploads = LogServer.uploads();
    for (LogServer.Upload upload : uploads.subList(before, uploads.size())) {
      // Each upload is decoded as a TrackedEvent. One carrying a timing sample counts as the shown
      // report, and one with an item set of some kind counts as a user interaction. Every other
      // event is skipped, so the expected order is shown, TAP, SWIPE.
      TrackedEvent event = MessageNano.mergeFrom(new TrackedEvent(), upload.event);
      if (event.timing != null && event.timing.sample != null) {
        reported.add("shown " + event.timing.sample.type);
      } else if (event.itemSet != null && event.itemSet.kind != null) {
        reported.add(event.itemSet.kind + " " + event.itemSet.items[0].type);
      }
    }
    assertEquals(List.of("shown 3004", "TAP 3004", "SWIPE 3004"), reported);
  }

  /** Gives the server's stand-in a notification and runs the registration job that shows it. */
  private Notification registerAndShow() throws Exception {
    // Before the job runs, the account is put on the device and made current, its update
    // notifications are enabled and Daydream setup is marked completed.
    shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
    AccountProvider prefs = new AccountProvider(app);
    prefs.setCurrentAccountName(ACCOUNT);
    prefs.setUpdateNotificationsEnabled(ACCOUNT, true);
    DaydreamApi.setDaydreamSetupCompleted(app, true);
    Properties given = new Properties();
    given.setProperty("account", ACCOUNT);
    given.setProperty("id", "thread-1");
    given.setProperty("title", "New in VR");
    given.setProperty("text", "A new app is out");
    given.setProperty("url", "daydream:home");
    given.setProperty("cookie", "c1");
    given.setProperty("button.1.text", "Open");
    given.setProperty("button.1.url", "daydream:home");
    // The posted notification is built from these properties: one thread, a title, text, a target
    // URL, a cookie and one button with its own URL.
    ResponseHolder.give(given);
    runRegistrationJob();
    // Takes the first posted notification; callers rely on this run posting the one given above.
    return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
  }

  /**
   * Runs the registration job as the system does, then the notification executor's service that
   * it starts, until each is done.
   */
  private void runRegistrationJob() throws Exception {
    RegisterCurrentAccountJobService job =
        Robolectric.setupService(RegisterCurrentAccountJobService.class);
    // onStartJob returning true means the work continues off the calling thread. The loop below
    // polls until jobFinished is called, under a single 10-second deadline that the executor loop
    // shares.
    assertTrue(job.onStartJob(null));
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!shadowOf(job).getIsJobFinished() && System.nanoTime() < end) {
      Thread.sleep(20);
    }
    ShadowLooper.idleMainLooper();
    // Robolectric only records services the job starts, so the test builds the executor service
    // from that intent, starts it and waits for it to stop itself. When no service was started,
    // the method returns after the job alone.
    Intent started = shadowOf(app).getNextStartedService();
    if (started != null) {
      Service executor = Robolectric.buildService(ChimeExecutorApiService.class, started)
          .create().startCommand(0, 1).get();
      while (!shadowOf(executor).isStoppedBySelf() && System.nanoTime() < end) {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
      }
    }
  }
}
