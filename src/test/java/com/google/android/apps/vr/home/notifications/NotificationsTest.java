package com.google.android.apps.vr.home.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import com.google.android.libraries.notifications.executor.impl.basic.ChimeExecutorApiService;
import com.google.vr.ndk.base.DaydreamApi;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;
import unnamed.ResponseHolder;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  private static final String ACCOUNT = "user@example.com";

  @Test
  public void registrationJobRegistersTheAccountAndShowsGivenNotificationWithItsButton()
      throws Exception {
    Application app = RuntimeEnvironment.getApplication();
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
    ResponseHolder.give(given);

    RegisterCurrentAccountJobService job =
        Robolectric.setupService(RegisterCurrentAccountJobService.class);
    assertTrue(job.onStartJob(null));
    // The system starts the notification executor's service that the registration asks for.
    Intent started = null;
    for (long end = SystemClock.uptimeMillis() + 10000;
        (started = shadowOf(app).getNextStartedService()) == null
            && SystemClock.uptimeMillis() < end; ) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    ChimeExecutorApiService executor = Robolectric.buildService(
        ChimeExecutorApiService.class, started).create().startCommand(0, 1).get();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    for (long end = SystemClock.uptimeMillis() + 10000;
        !shadowOf(executor).isStoppedBySelf() && SystemClock.uptimeMillis() < end; ) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }

    assertNotNull(ResponseHolder.registrations.get(ACCOUNT).target_.registrationId_);
    Notification shown = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("New in VR", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Open", shown.actions[0].title.toString());
    Intent button = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
    assertEquals(ActionButtonActivity.class.getName(), button.getComponent().getClassName());

    ActionButtonActivity opened =
        Robolectric.buildActivity(ActionButtonActivity.class, button).setup().get();
    assertTrue(opened.isFinishing());
    assertNotNull(shadowOf(app).getNextStartedActivity());
  }
}
