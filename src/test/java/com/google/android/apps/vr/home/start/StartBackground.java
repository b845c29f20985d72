package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import com.google.vr.ndk.base.DaydreamApi;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;
import unnamed.DownloadManagerSource;
import unnamed.ResponseHolder;
import unnamed.WelcomeManager;

/**
 * The start command for what runs without a screen (see README): the system's side of a job, a
 * broadcast, a content query, a finished download or a notification, on the application that
 * Robolectric creates. -Daccount=NAME puts a Google account on the phone, makes it current, marks
 * VR setup done and turns its notifications on; -Dnotification=FILE gives the notification server
 * stand-in a notification; -Djob=CLASS [-Djobid=N] runs a job service and the services it starts,
 * printing the notifications posted, and -Dtap=N opens the N-th action of the first one;
 * -Dbroadcast=ACTION [-Ddata=URI] sends a broadcast; -Dquery=URI [-Dkey=K -Dargs=a,b,c] queries a
 * provider; -Ddownload=FILE completes the welcome APK download with that file.
 */
@RunWith(RobolectricTestRunner.class)
public class StartBackground {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void start() throws Exception {
    String account = System.getProperty("account", "");
    if (!account.isEmpty()) {
      shadowOf(AccountManager.get(app)).addAccount(new Account(account, "com.google"));
      AccountProvider prefs = new AccountProvider(app);
      prefs.setCurrentAccountName(account);
      prefs.setUpdateNotificationsEnabled(account, true);
      DaydreamApi.setDaydreamSetupCompleted(app, true);
    }
    if (!System.getProperty("notification", "").isEmpty()) {
      Properties notification = new Properties();
      try (InputStream in = new FileInputStream(System.getProperty("notification"))) {
        notification.load(in);
      }
      ResponseHolder.give(notification);
    }
    if (!System.getProperty("broadcast", "").isEmpty()) {
      Intent intent = new Intent(System.getProperty("broadcast"));
      if (!System.getProperty("data", "").isEmpty()) {
        intent.setData(Uri.parse(System.getProperty("data")));
      }
      app.sendBroadcast(intent);
      idle(200);
      System.out.println("broadcast " + intent + " delivered");
    }
    if (!System.getProperty("query", "").isEmpty()) {
      String args = System.getProperty("args", "");
      try (Cursor cursor = app.getContentResolver().query(Uri.parse(System.getProperty("query")),
          null, System.getProperty("key"), args.isEmpty() ? null : args.split(",", -1), null)) {
        System.out.println(cursor == null || !cursor.moveToFirst()
            ? "query refused" : "value: " + cursor.getString(0));
      }
    }
    if (!System.getProperty("download", "").isEmpty()) {
      download(new File(System.getProperty("download")));
    }
    if (!System.getProperty("job", "").isEmpty()) {
      runJob(Class.forName(System.getProperty("job")).asSubclass(JobService.class),
          Integer.parseInt(System.getProperty("jobid", "0")));
    }
  }

  private void download(File provided) throws Exception {
    String[] result = new String[1];
    DownloadManagerSource source =
        new DownloadManagerSource(app, "https://example.com/welcome.apk", "welcome.apk");
    new unnamed.ModuleLoader(app, source, new String[] {"Welcome"}, WelcomeManager.TAG)
        .load(new unnamed.LoadListener() {
          @Override
          public void onError(String message) {
            result[0] = "welcome APK refused: " + message;
          }

          @Override
          public void onProgress(long bytesWritten, long totalBytes) {}

          @Override
          public void onLoaded(unnamed.ApkInfo info) {
            result[0] = "welcome APK loaded: " + info.apkPath;
          }
        });
    HostDownloads.complete(app, source.downloadId, provided);
    for (long end = SystemClock.uptimeMillis() + 10000;
        result[0] == null && SystemClock.uptimeMillis() < end; ) {
      idle(20);
    }
    System.out.println("stored as " + DownloadManagerSource.getTargetFile(app, "welcome.apk"));
    System.out.println(result[0]);
  }

  private void runJob(Class<? extends JobService> type, int jobId) throws Exception {
    JobService job = Robolectric.setupService(type);
    System.out.println("job " + type.getName() + " started: " + job.onStartJob(parameters(jobId)));
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    for (long end = SystemClock.uptimeMillis() + 10000;
        !shadowOf(job).getIsJobFinished() && SystemClock.uptimeMillis() < end; ) {
      idle(20);
      Intent started = shadowOf(app).getNextStartedService();
      if (started != null) {
        Service service = Robolectric.buildService(
            Class.forName(started.getComponent().getClassName()).asSubclass(Service.class),
            started).create().startCommand(0, 1).get();
        System.out.println("service " + service.getClass().getName() + " started");
      }
    }
    idle(500);
    System.out.println("job finished: " + shadowOf(job).getIsJobFinished());
    for (Notification notification : shadowOf(manager).getAllNotifications()) {
      System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
          + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
      for (Notification.Action action : notification.actions == null
          ? new Notification.Action[0] : notification.actions) {
        System.out.println("  action: " + action.title);
      }
    }
    int tap = Integer.parseInt(System.getProperty("tap", "0"));
    if (tap > 0) {
      Intent button = shadowOf(shadowOf(manager).getAllNotifications().get(0).actions[tap - 1]
          .actionIntent).getSavedIntent();
      Activity opened = Robolectric.buildActivity(
          Class.forName(button.getComponent().getClassName()).asSubclass(Activity.class), button)
          .setup().get();
      Intent next = shadowOf(app).getNextStartedActivity();
      System.out.println("tap opened " + opened.getClass().getName() + ", which started "
          + (next == null ? "nothing" : next.getComponent().getClassName())
          + (opened.isFinishing() ? " and finished" : ""));
    }
  }

  private static void idle(long millis) throws InterruptedException {
    Thread.sleep(millis);
    ShadowLooper.idleMainLooper();
  }

  /** The parameters the system's job scheduler hands a job with this id. */
  public static JobParameters parameters(int jobId) throws Exception {
    Constructor<?> widest = null;
    for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
      if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
        widest = constructor;
      }
    }
    Object[] args = new Object[widest.getParameterCount()];
    Class<?>[] types = widest.getParameterTypes();
    boolean idSet = false;
    for (int i = 0; i < args.length; i++) {
      if (types[i] == int.class) {
        args[i] = idSet ? 0 : jobId;
        idSet = true;
      } else if (types[i] == boolean.class) {
        args[i] = false;
      }
    }
    widest.setAccessible(true);
    return (JobParameters) widest.newInstance(args);
  }
}
