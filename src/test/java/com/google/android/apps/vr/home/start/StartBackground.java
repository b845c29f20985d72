/*
 * A single Robolectric test that acts as a command driven by system properties. start works
 * through its steps in a fixed order. First comes the account and notification setup. Then
 * StartActions.prepare and a clock set to the real time. Last come the optional steps: an
 * activity, a broadcast, a provider query, a download and a job, each printing what it saw.
 * Waiting steps alternate real sleeps with main looper idles, so work from other threads can post
 * its results. printUploads runs after the test.
 */
package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import com.google.vr.ndk.base.DaydreamApi;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;
import unnamed.ChannelStore;
import unnamed.DownloadManagerSource;
import unnamed.RegistrationStatus;
import unnamed.ResponseHolder;
import unnamed.WelcomeManager;

/**
 * The start command for what runs without a screen (see README): the system's side of a job, a
 * broadcast, a content query, a finished download or a notification, on the application that
 * Robolectric creates. -Daccount=NAME puts a Google account on the phone, makes it current, marks
 * VR setup done and turns its notifications on; -Dnotification=FILE gives the notification server
 * stand-in a notification; -Djob=CLASS [-Djobid=N] runs a job service and the services it starts,
 * printing the notifications posted, and -Dtap=N opens the N-th action of the first one (0 its
 * body); -Dstart=ACTIVITY starts an activity first (the VR home, say), -Dvrapp and -Dsetup as with
 * StartScreen; -Dbroadcast=ACTION [-Ddata=URI] sends a broadcast (an explicit one when it names a
 * receiver class) and prints the receivers that got it; -Dquery=URI [-Dkey=K -Dargs=a,b,c]
 * queries a provider; -Ddownload=FILE completes the welcome APK download with that file.
 */
@RunWith(RobolectricTestRunner.class)
public class StartBackground {
  /**
   * The application Robolectric creates for this test; every step works on it.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void start() throws Exception {
    String account = System.getProperty("account", "");
    if (!account.isEmpty()) {
      // The account is added and made current before any activity, broadcast or job step reads it.
      shadowOf(AccountManager.get(app)).addAccount(new Account(account, "com.google"));
      AccountProvider prefs = new AccountProvider(app);
      prefs.setCurrentAccountName(account);
      prefs.setUpdateNotificationsEnabled(account, true);
      DaydreamApi.setDaydreamSetupCompleted(app, true);
    }
    if (!System.getProperty("notification", "").isEmpty()) {
      // The file is read in Java properties format and handed over whole.
      Properties notification = new Properties();
      try (InputStream in = new FileInputStream(System.getProperty("notification"))) {
        notification.load(in);
      }
      ResponseHolder.give(notification);
    }
    // Runs after the account step and before any activity starts, so a started screen sees the
    // setup flag and any installed VR app.
    StartActions.prepare(app);
    // A phone's clock reads the time of day; Robolectric's starts near 0.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    if (!System.getProperty("start", "").isEmpty()) {
      // The name must load and name an Activity subclass. Class.forName throws for an unknown
      // name, and asSubclass throws for any other class.
      Activity started = Robolectric.buildActivity(
          Class.forName(System.getProperty("start")).asSubclass(Activity.class)).setup().get();
      System.out.println("activity " + started.getClass().getName() + " started");
    }
    String broadcast = System.getProperty("broadcast", "");
    if (!broadcast.isEmpty()) {
      // A name that loads as a BroadcastReceiver class is sent explicitly to that class in the
      // app's package. Any other value is used as the action.
      Intent intent = isReceiver(broadcast)
          ? new Intent().setClassName(app, broadcast) : new Intent(broadcast);
      if (!System.getProperty("data", "").isEmpty()) {
        intent.setData(Uri.parse(System.getProperty("data")));
      }
      List<String> receivers = new ArrayList<>();
      // The expected receivers are collected before sending from the application's registered
      // receivers. An explicit intent matches by class name, and any other intent by filter; match
      // answers negative when nothing matches.
      for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
        String name = wrapper.getBroadcastReceiver().getClass().getName();
        if (intent.getComponent() != null ? intent.getComponent().getClassName().equals(name)
            : wrapper.getIntentFilter().match(app.getContentResolver(), intent, false, "") >= 0) {
          receivers.add(name);
        }
      }
      app.sendBroadcast(intent);
      // 200 ms of real time, then the main looper runs what the receivers posted.
      idle(200);
      System.out.println("broadcast " + intent + " received by "
          + (receivers.isEmpty() ? "no receiver" : String.join(", ", receivers)));
      // Prints the AppLaunchTimes preferences only when they hold any entry.
      Map<String, ?> launchTimes = app.getSharedPreferences("AppLaunchTimes", 0).getAll();
      if (!launchTimes.isEmpty()) {
        System.out.println("launch times: " + launchTimes);
      }
    }
    if (!System.getProperty("query", "").isEmpty()) {
      String args = System.getProperty("args", "");
      try (Cursor cursor = app.getContentResolver().query(Uri.parse(System.getProperty("query")),
          null, System.getProperty("key"), args.isEmpty() ? null : args.split(",", -1), null)) {
        // A null cursor and a cursor with no rows both print query refused. Otherwise only the
        // first column of the first row is printed.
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
    // A one-element array lets the anonymous listener record the outcome. It stays null until
    // onError or onLoaded runs.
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
    // Completion comes only after load has been called, and it uses the download id held by the
    // source.
    HostDownloads.complete(app, source.downloadId, provided);
    // Robolectric's clock stands still while the run waits, so the waits count real time.
    for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        result[0] == null && System.nanoTime() < end; ) {
      idle(20);
    }
    System.out.println("stored as " + DownloadManagerSource.getTargetFile(app, "welcome.apk"));
    System.out.println(result[0] != null ? result[0]
        : "welcome APK neither loaded nor refused within 10 seconds");
  }

  private void runJob(Class<? extends JobService> type, int jobId) throws Exception {
    JobService job = Robolectric.setupService(type);
    // onStartJob's answer sets the wait. True allows up to 10 seconds for the job to finish. False
    // makes the deadline immediate, so the loop body runs only once.
    boolean running = job.onStartJob(parameters(jobId));
    System.out.println("job " + type.getName() + " started: " + running);
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(running ? 10 : 0);
    do {
      idle(20);
      // Each round takes at most one started service. The service is created from its class name
      // and given one start command (flags 0, start id 1).
      Intent started = shadowOf(app).getNextStartedService();
      if (started != null) {
        Service service = Robolectric.buildService(
            Class.forName(started.getComponent().getClassName()).asSubclass(Service.class),
            started).create().startCommand(0, 1).get();
        System.out.println("service " + service.getClass().getName() + " started");
      }
    } while (!shadowOf(job).getIsJobFinished() && System.nanoTime() < end);
    // A last 500 ms for work posted after the job finished or the deadline passed.
    idle(500);
    boolean finished = shadowOf(job).getIsJobFinished();
    System.out.println("job finished: " + finished + (finished ? "" : running
        ? " (it did not finish within 10 seconds)"
        : " (onStartJob answered false: the service runs nothing for job " + jobId + ")"));
    // Lists the accounts table in _id order. registration_status holds the ordinal of a
    // RegistrationStatus constant. Both the cursor and the store are closed afterwards.
    try (ChannelStore store = new ChannelStore(app);
        Cursor accounts = store.getReadableDatabase().query("accounts",
            new String[] {"account_name", "registration_status", "registration_id"},
            null, null, null, null, "_id")) {
      while (accounts.moveToNext()) {
        System.out.println("notification account " + accounts.getString(0) + ": "
            + RegistrationStatus.values()[accounts.getInt(1)] + ", registration id "
            + accounts.getString(2));
      }
    }
    for (Notification notification : shadowOf(manager).getAllNotifications()) {
      System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
          + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
      // A notification without actions prints no action lines.
      for (Notification.Action action : notification.actions == null
          ? new Notification.Action[0] : notification.actions) {
        System.out.println("  action: " + action.title);
      }
    }
    if (!System.getProperty("tap", "").isEmpty()) {
      tap(shadowOf(manager).getAllNotifications(), Integer.parseInt(System.getProperty("tap")));
    }
  }

  /** Taps the first notification's body (0) or its N-th action button, as the user does. */
  private void tap(List<Notification> shown, int n) throws Exception {
    Notification first = shown.isEmpty() ? null : shown.get(0);
    // n of 0 picks the body. n from 1 to the number of actions picks that action counted from 1,
    // so n = 2 is actions[1]. A larger n, or no actions, gives null.
    PendingIntent target = first == null ? null : n == 0 ? first.contentIntent
        : first.actions != null && n <= first.actions.length ? first.actions[n - 1].actionIntent
        : null;
    if (target == null) {
      System.out.println("nothing to tap: " + (first == null
          ? "no notification was shown" : "the notification has no button " + n));
      return;
    }
    // The saved intent must name a component. The activity is built from that class with the
    // intent as its starting intent.
    Intent tapped = shadowOf(target).getSavedIntent();
    Activity opened = Robolectric.buildActivity(
        Class.forName(tapped.getComponent().getClassName()).asSubclass(Activity.class), tapped)
        .setup().get();
    // Only the next activity it started is reported: its class when the intent is explicit, else
    // its action and data.
    Intent next = shadowOf(app).getNextStartedActivity();
    System.out.println("tap opened " + opened.getClass().getName() + ", which started "
        + (next == null ? "nothing" : next.getComponent() != null
            ? next.getComponent().getClassName() : next.getAction() + " " + next.getData())
        + (opened.isFinishing() ? " and finished" : ""));
  }

  /** Prints what reached the usage log server's stand-in, as StartScreen does. */
  @After
  public void printUploads() throws Exception {
    new StartScreen().printUploads();
  }

  /**
   * True only when the name loads as a class assignable to BroadcastReceiver. Names that don't
   * load count as actions.
   */
  private static boolean isReceiver(String name) {
    try {
      return BroadcastReceiver.class.isAssignableFrom(Class.forName(name));
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  private static void idle(long millis) throws InterruptedException {
    Thread.sleep(millis);
    ShadowLooper.idleMainLooper();
  }

  /** The parameters the system's job scheduler hands a job with this id. */
  public static JobParameters parameters(int jobId) throws Exception {
    // Uses the declared constructor with the most parameters; on a tie, the first one found stays.
    Constructor<?> widest = null;
    for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
      if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
        widest = constructor;
      }
    }
    Object[] args = new Object[widest.getParameterCount()];
    Class<?>[] types = widest.getParameterTypes();
    boolean idSet = false;
    // The first int parameter gets the job id, every later int gets 0, every boolean gets false,
    // and all other parameters stay null. For example, types (Object, int, int, boolean) with job
    // id 5 give (null, 5, 0, false).
    for (int i = 0; i < args.length; i++) {
      if (types[i] == int.class) {
        args[i] = idSet ? 0 : jobId;
        idSet = true;
      } else if (types[i] == boolean.class) {
        args[i] = false;
      }
    }
    // Lets a constructor that isn't public be called.
    widest.setAccessible(true);
    return (JobParameters) widest.newInstance(args);
  }
}
