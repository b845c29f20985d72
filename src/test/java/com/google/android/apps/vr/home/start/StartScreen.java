/*
 * Drives the app on Robolectric like a person at the phone. start turns system properties into
 * preferences, accounts, installed packages and a first intent, then hands that intent to run. run
 * loops over screens: show renders and prints each one, find and click carry out the queued
 * clicks, and idle advances the main looper and ends any pending downloads. The click queue, the
 * screen counter and the count of ended downloads are fields, so a -Dthen run continues where the
 * first run stopped. printUploads runs after the test and decodes what the app logged.
 */
package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;
import com.google.protobuf.nano.MessageNano;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.DirStatsProto;
import unnamed.HeapDumpMetric;
import unnamed.IndexedRatio;
import unnamed.ListItem;
import unnamed.LogServer;
import unnamed.TrackedEvent;

/**
 * The start command (see README): creates the application on Robolectric, starts the launcher
 * activity or the one named by -Dstart (with -Daction and -Dextras=key=value,...), with the Google
 * account named by -Daccount on the phone, and writes a PNG of each screen it shows to
 * target/screens, printing the texts on it. -Dclicks=id,... clicks views of the screens shown in
 * turn (by id name, or by the text they show), -Ddownloads=fail ends the downloads that the app
 * starts as failed, and -Dthen names an activity started once the first run ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
  /**
   * Click names still to perform, in order. Both runs share the queue, so names left over when the
   * first run stops are tried on the -Dthen run.
   */
  private final Deque<String> clicks = new ArrayDeque<>();
  /**
   * Number of the next screen, used in the PNG names and the printed lines. It is not reset
   * between the two runs, and run stops once it passes 40 in total, so activities that keep
   * starting each other cannot loop forever.
   */
  private int screen = 1;
  /**
   * How many download requests idle has already ended. idle uses it as the id of the next request
   * to fail, so each request is failed only once.
   */
  private int endedDownloads;

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // -Daccount=<name>: the phone has this Google account.
    if (!System.getProperty("account", "").isEmpty()) {
      shadowOf(AccountManager.get(app)).addAccount(
          new Account(System.getProperty("account"), "com.google"));
    }
    System.out.println("application " + app.getClass().getName() + " created");
    StartActions.prepare(app);
    // A phone's clock reads the time of day; Robolectric's starts near 0.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    // -Dprefs=file:key=value,... stores values in the app's shared preferences before the start,
    // for example vr_platform_standin:setup_completed=true for a phone whose VR setup is done.
    for (String pref : System.getProperty("prefs", "").split(",")) {
      int colon = pref.indexOf(':');
      int eq = pref.indexOf('=');
      // A non-empty file name is required, and the first '=' must come after the colon; entries
      // that do not meet both conditions are ignored.
      if (colon > 0 && eq > colon) {
        String value = pref.substring(eq + 1);
        SharedPreferences.Editor editor =
            app.getSharedPreferences(pref.substring(0, colon), Context.MODE_PRIVATE).edit();
        String key = pref.substring(colon + 1, eq);
        // Only the exact words true and false are stored as booleans; every other value, numbers
        // included, is stored as a string.
        if (value.equals("true") || value.equals("false")) {
          // commit writes synchronously, so the values are in place before any activity reads
          // them.
          editor.putBoolean(key, Boolean.parseBoolean(value)).commit();
        } else {
          editor.putString(key, value).commit();
        }
      }
    }
    String name = System.getProperty("start", "");
    // With no -Dstart, the launcher intent of the app's own package is used. That call gives null
    // when the package has no launcher activity.
    Intent intent = name.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, name);
    if (intent == null) {
      System.out.println("stops: no launcher activity is in the build yet");
      return;
    }
    if (!System.getProperty("action", "").isEmpty()) {
      intent.setAction(System.getProperty("action"));
    }
    // Entries are split on plain commas, so an extra's value cannot contain a comma. An entry with
    // no '=', or one that starts with '=', is skipped.
    for (String extra : System.getProperty("extras", "").split(",")) {
      int eq = extra.indexOf('=');
      if (extra.startsWith("account=")) {
        // The app hands accounts on as Account extras under "account" (TosActivity reads one).
        intent.putExtra("account", new Account(extra.substring(eq + 1), "com.google"));
      } else if (eq > 0 && extra.startsWith("#Intent;", eq + 1)) {
        // A value that starts with #Intent; is parsed with parseUri and stored as an Intent extra.
        // This lets a test hand an activity an intent to start.
        intent.putExtra(extra.substring(0, eq), Intent.parseUri(extra.substring(eq + 1), 0));
      } else if (eq > 0) {
        intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
      }
    }
    // A phone has the package of the VR platform (com.google.vr.vrcore), whose service the
    // DaydreamApi stand-in stands for, and the Play Store's (com.android.vending).
    PackageInfo vrCore = new PackageInfo();
    vrCore.packageName = "com.google.vr.vrcore";
    // The highest int, so the package is never older than any version the app checks for.
    vrCore.versionCode = Integer.MAX_VALUE;
    vrCore.versionName = "1.0";
    shadowOf(app.getPackageManager()).installPackage(vrCore);
    StartActions.installPlayStore(app);
    // show writes each PNG into this directory.
    new File("target/screens").mkdirs();
    // A comma within a name is escaped as \, (the email prompt's "Yes\, send me emails").
    for (String click : System.getProperty("clicks", "").split("(?<!\\\\),")) {
      if (!click.isEmpty()) {
        clicks.add(click.replace("\\,", ","));
      }
    }
    run(app, intent);
    if (!System.getProperty("then", "").isEmpty()) {
      run(app, new Intent().setClassName(app, System.getProperty("then")));
    }
  }

  /**
   * Shows the activity of the intent and follows the activities that it starts. While -Dclicks
   * names a view of the screen shown (by its id name; a showing dialog comes first), it is clicked
   * and the screen is shown again. An activity leaves the foreground for the next one, or when the
   * run ends.
   */
  private void run(Application app, Intent intent) throws Exception {
    // Each run starts with an empty stack; only the screen counter and the click queue carry over
    // from an earlier run.
    Activity activity = null;
    ActivityController<? extends Activity> controller = null;
    Intent startedWith = null;
    ComponentName component = null;
    // The activity directly under the current one, which gets the result or the foreground back
    // when the current one finishes.
    Activity previous = null;
    ActivityController<? extends Activity> previousController = null;
    // forResult records whether the current activity was started for a result. senderCode is the
    // request code found by StartActions.sentForResult, or -1 when there is none.
    boolean forResult = false;
    int senderCode = -1;
    try {
      while (screen <= 40) {
        // A null intent means the same activity is shown again, after a click or a search that
        // started nothing.
        if (intent != null) {
          // An intent that names no class opens the phone's activity that answers it.
          component = intent.getComponent() != null
              ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
          if (component == null) {
            System.out.println("stops: " + intent + " names no activity of the app");
            return;
          }
          String className = component.getClassName();
          Class<? extends Activity> type;
          try {
            type = Class.forName(className).asSubclass(Activity.class);
          } catch (ClassNotFoundException e) {
            System.out.println("stops: " + className + " is not in the build yet");
            return;
          }
          // The current activity is paused before the next one is created, matching the order of
          // the system's own lifecycle.
          if (controller != null) {
            controller.pause();
            idle(app);
          }
          // The stack is only one deep: each new activity replaces previous, so only the activity
          // directly under the current one can be returned to.
          previous = activity;
          previousController = controller;
          try {
            controller =
                Robolectric.buildActivity(type, new Intent(intent).setComponent(component)).setup();
            activity = controller.get();
            startedWith = intent;
            idle(app);
          } catch (RuntimeException e) {
            // Cleared so that the finally block does not pause an activity that never started.
            controller = null;
            System.out.println("stops: " + className + " failed to start: " + e);
            return;
          }
        }
        show(activity);
        if (intent != null && component.getPackageName().equals("com.android.vending")
            && Intent.ACTION_VIEW.equals(intent.getAction())) {
          System.out.println("  store page: " + intent.getData());
        }
        // This takes the next started intent off the application's queue, so each one is seen only
        // once.
        Intent next = shadowOf(app).getNextStartedActivity();
        // An activity that answers its caller hands the result back, as the system does, and the
        // caller comes back to the foreground; one that finishes with no caller waiting for its
        // result leaves the one under it in the foreground.
        if (activity.isFinishing() && next == null
            && (forResult || previous != null && !previous.isFinishing())) {
          // Resumed before the result is delivered, matching the order in which the system returns
          // to an activity.
          previousController.resume();
          if (forResult) {
            System.out.println("  result: " + shadowOf(activity).getResultCode());
            // A code from sentForResult is delivered directly with callOnActivityResult. Otherwise
            // receiveResult matches startedWith against the request the caller recorded.
            if (senderCode >= 0) {
              shadowOf(previous).callOnActivityResult(senderCode,
                  shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            } else {
              shadowOf(previous).receiveResult(startedWith, shadowOf(activity).getResultCode(),
                  shadowOf(activity).getResultIntent());
            }
          }
          // Lets the activity underneath react to the result, for example by finishing or by
          // starting something else.
          idle(app);
          if (forResult && previous.isFinishing()) {
            System.out.println("  result of " + previous.getClass().getName() + ": "
                + shadowOf(previous).getResultCode());
          }
          forResult = false;
          activity = previous;
          controller = previousController;
          // Whatever the returning activity started becomes the next screen. A null here shows the
          // returning activity again.
          intent = shadowOf(app).getNextStartedActivity();
          continue;
        }
        // peek leaves the record in place; it is read again after a click, because the click may
        // start a new request.
        ShadowActivity.IntentForResult pending = shadowOf(activity).peekNextStartedActivityForResult();
        if (next == null) {
          // Clicks are tried only when the activity started nothing by itself.
          View view = clicks.isEmpty() ? null : find(activity, clicks.peek());
          // When no click applies, StartActions.search may act on the screen. If it returns true,
          // the same activity is shown again after an idle.
          if (view == null && StartActions.search(activity)) {
            idle(app);
            intent = null;
            continue;
          }
          if (view == null) {
            if (!clicks.isEmpty()) {
              // screen has already been advanced by show, so screen - 1 is the number of the
              // screen just printed.
              System.out.println("click: " + clicks.peek() + " not found on screen " + (screen - 1));
            }
            // The run ends when the queue is empty or the next name is not on screen. Unused names
            // stay in the queue for the -Dthen run.
            return;
          }
          System.out.println("click: " + clicks.poll());
          // The toast shown before the click is saved and compared by reference afterwards, so
          // only a toast the click produced gets printed.
          CharSequence toast = ShadowToast.getTextOfLatestToast();
          click(view);
          idle(app);
          if (ShadowToast.getTextOfLatestToast() != toast) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
          }
          pending = shadowOf(activity).peekNextStartedActivityForResult();
          next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null) {
          // A started intent counts as for-result only when the recorded request has a request
          // code of 0 or more and matches next by filterEquals. filterEquals compares action,
          // data, type, class and categories, not extras.
          forResult = pending != null && pending.requestCode >= 0 && pending.intent.filterEquals(next);
          senderCode = forResult ? -1 : StartActions.sentForResult(activity);
          // For example, a sentForResult code of 3 sets senderCode to 3 and forResult to true; -1
          // leaves forResult as the check above set it.
          forResult |= senderCode >= 0;
        }
        // A null next means the same activity is shown on the following pass.
        intent = next;
      }
    } finally {
      if (controller != null) {
        controller.pause();
        // Runs the work posted while the last activity pauses, before the test ends.
        ShadowLooper.idleMainLooper();
      }
    }
  }

  /**
   * Runs the main looper for a second, as a user looks at the screen. Robolectric has no download
   * service: a download that the app enqueues stays pending, unless -Ddownloads=fail ends it as a
   * phone's service does when it can't fetch the file.
   */
  private void idle(Application app) throws InterruptedException {
    // Ten rounds of 100 ms give a second of looper time. The 50 ms sleeps add about half a second
    // of real time, so work on other threads can post its answers.
    for (int i = 0; i < 10; i++) {
      // Work on other threads (requests to servers, tasks) gets time to answer too.
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
    DownloadManager downloads = app.getSystemService(DownloadManager.class);
    // This runs only with -Ddownloads=fail. Each request that has not yet ended is marked failed,
    // and a completion broadcast carries its id. For example, with two requests and endedDownloads
    // at 0, ids 0 and 1 are ended and later idles skip them.
    for (; System.getProperty("downloads", "").equals("fail") && endedDownloads < shadowOf(downloads).getRequestCount(); endedDownloads++) {
      long id = endedDownloads;
      shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
      app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
          .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
      // Delivers this broadcast before the next request is ended.
      ShadowLooper.idleMainLooper();
    }
  }

  private static View find(Activity activity, String name) {
    // The name is looked up first as an id of the app, then as a framework id such as the button1
    // of an alert dialog.
    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    if (id == 0) {
      id = activity.getResources().getIdentifier(name, "id", "android");
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    // An id of 0 means the name is no id in either package, so it is matched against shown texts
    // instead.
    if (id == 0) {
      // By text: a showing dialog's view, a list's row (clicked as the list's item), or else the
      // shown view with that text or description.
      View view = dialogRoot != null ? findText(dialogRoot, name) : null;
      View row = findText(activity.getWindow().getDecorView(), name);
      // This walks up from the text found in the activity's window. If any ancestor sits directly
      // in an AdapterView, the text view itself is returned so that click can treat it as a list
      // row. A match in a dialog is kept, and the loop does not run.
      for (View child = row; view == null && child != null && child.getParent() instanceof View;
          child = (View) child.getParent()) {
        view = child.getParent() instanceof AdapterView ? row : null;
      }
      return view != null ? view : StartActions.findShown(activity, name);
    }
    // A showing dialog is searched first, since it covers the activity.
    View view = dialogRoot != null ? dialogRoot.findViewById(id) : null;
    return view != null ? view : activity.findViewById(id);
  }

  /**
   * Depth-first search for the first visible TextView whose whole text equals the given text.
   * Buttons match too, since they are TextViews. Subtrees that are invisible or gone are skipped
   * entirely.
   */
  private static View findText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Clicks the view, or the list row or the clickable view that holds it, as a tap on it does. */
  private static void click(View view) {
    // This walks up from the view, starting with the view itself. The first clickable view gets
    // performClick, and a child of an AdapterView gets performItemClick with its position and item
    // id. The walk stops below the root, so a view with none of these above it is not clicked at
    // all.
    for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
      if (child.isClickable()) {
        child.performClick();
        return;
      }
      if (child.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) child.getParent();
        int position = list.getPositionForView(child);
        list.performItemClick(child, position, list.getItemIdAtPosition(position));
        return;
      }
    }
  }

  private void show(Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    // Before layout the decor view has no size, so the PNG falls back to 480 by 800.
    int width = root.getWidth() > 0 ? root.getWidth() : 480;
    int height = root.getHeight() > 0 ? root.getHeight() : 800;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    if (dialogRoot != null) {
      // Centres the dialog on the screen: a 400-pixel-wide dialog on a 480-pixel-wide screen is
      // drawn 40 pixels from the left.
      canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
      dialogRoot.draw(canvas);
    }
    File png = new File("target/screens",
        screen + "-" + activity.getClass().getSimpleName() + ".png");
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The screen number is advanced only after it has been used in the file name and in this line.
    System.out.println("screen " + screen++ + ": " + activity.getClass().getName() + " -> " + png
        + (activity.isFinishing() ? " (finished)" : ""));
    printTexts(root);
    if (dialogRoot != null) {
      System.out.println(" dialog:");
      printTexts(dialogRoot);
    }
  }

  /** Prints what reached the stand-in for the usage log server, with the code of each app event. */
  @After
  public void printUploads() throws Exception {
    for (LogServer.Upload upload : LogServer.uploads()) {
      String account = upload.accountName == null ? "no account" : "account " + upload.accountName;
      String what;
      // Uploads from DAYDREAM_HOME are decoded as nano TrackedEvent messages; every other log
      // source is parsed as a HeapDumpMetric.
      if (upload.logSource.equals("DAYDREAM_HOME")) {
        TrackedEvent event = MessageNano.mergeFrom(new TrackedEvent(), upload.event);
        what = "event";
        if (event.timing != null && event.timing.sample != null) {
          what += " " + event.timing.sample.type;
        }
        // A missing item set is treated as an empty one, so no item types are added.
        for (ListItem item : event.itemSet != null ? event.itemSet.items : new ListItem[0]) {
          what += " " + item.type;
        }
        if (event.itemSet != null && event.itemSet.kind != null) {
          what += " " + event.itemSet.kind;
        }
      } else {
        HeapDumpMetric metric = (HeapDumpMetric) HeapDumpMetric.parser().parseFrom(upload.event);
        what = "metric";
        if (metric.hasOutcome() && metric.getOutcome().report != null
            && metric.getOutcome().report.measurement != null) {
          IndexedRatio memory = metric.getOutcome().report.measurement;
          what += " memory samples " + memory.id + ", ratio " + memory.ratio;
        }
        for (DirStatsProto dir : metric.getDirStatsList()) {
          what += " storage '" + dir.getPath() + "' " + dir.getSize() + " bytes";
        }
        if (metric.hasProcessStats()) {
          what += " crash with " + metric.getProcessStats().getThreadCount() + " threads";
        }
      }
      System.out.println("usage log: " + upload.logSource + ", " + account + ": " + what);
    }
  }

  /**
   * Same depth-first walk as findText: subtrees that are not visible are skipped. It prints
   * non-empty TextView texts and the last URL loaded into each WebView.
   */
  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  text: " + ((TextView) view).getText());
    }
    if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
      System.out.println("  web page: " + shadowOf((WebView) view).getLastLoadedUrl());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
