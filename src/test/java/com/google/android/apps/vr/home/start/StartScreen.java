package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.RestrictionsManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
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
import com.google.protobuf.nano.MessageNano;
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
 * target/screens, printing the texts on it. -Dclick=text,... taps the views that show those texts,
 * in turn (in a dialog while one is open), and follows the screen a tap starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A phone answers an app with no managed restrictions with an empty bundle.
    shadowOf(app.getSystemService(RestrictionsManager.class))
        .setApplicationRestrictions(new Bundle());
    // -Daccount=<name>: the phone has this Google account.
    if (!System.getProperty("account", "").isEmpty()) {
      shadowOf(AccountManager.get(app)).addAccount(
          new Account(System.getProperty("account"), "com.google"));
    }
    System.out.println("application " + app.getClass().getName() + " created");
    // A phone's clock reads the time of day; Robolectric's starts near 0.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    // -Dprefs=file:key=value,... stores values in the app's shared preferences before the start,
    // for example vr_platform_standin:setup_completed=true for a phone whose VR setup is done.
    for (String pref : System.getProperty("prefs", "").split(",")) {
      int colon = pref.indexOf(':');
      int eq = pref.indexOf('=');
      if (colon > 0 && eq > colon) {
        String value = pref.substring(eq + 1);
        SharedPreferences.Editor editor =
            app.getSharedPreferences(pref.substring(0, colon), Context.MODE_PRIVATE).edit();
        String key = pref.substring(colon + 1, eq);
        if (value.equals("true") || value.equals("false")) {
          editor.putBoolean(key, Boolean.parseBoolean(value)).commit();
        } else {
          editor.putString(key, value).commit();
        }
      }
    }
    String name = System.getProperty("start", "");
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
    for (String extra : System.getProperty("extras", "").split(",")) {
      int eq = extra.indexOf('=');
      if (eq > 0 && extra.startsWith("#Intent;", eq + 1)) {
        intent.putExtra(extra.substring(0, eq), Intent.parseUri(extra.substring(eq + 1), 0));
      } else if (eq > 0) {
        intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
      }
    }
    String[] clicks = System.getProperty("click", "").split(",");
    int nextClick = 0;
    File dir = new File("target/screens");
    dir.mkdirs();
    Activity previous = null;
    boolean forResult = false;
    for (int screen = 1; intent != null && intent.getComponent() != null && screen <= 5; screen++) {
      String className = intent.getComponent().getClassName();
      Class<? extends Activity> type;
      try {
        type = Class.forName(className).asSubclass(Activity.class);
      } catch (ClassNotFoundException e) {
        System.out.println("stops: " + className + " is not in the build yet");
        return;
      }
      Activity activity;
      ActivityController<? extends Activity> controller;
      try {
        controller = Robolectric.buildActivity(type, intent).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
      } catch (RuntimeException e) {
        System.out.println("stops: " + className + " failed to start: " + e);
        return;
      }
      View root = activity.getWindow().getDecorView();
      int width = root.getWidth() > 0 ? root.getWidth() : 480;
      int height = root.getHeight() > 0 ? root.getHeight() : 800;
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
      try (OutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screen " + screen + ": " + className + " -> " + png);
      printTexts(root);
      // An activity that answers its caller at once hands the result back, as the system does.
      if (forResult && activity.isFinishing()) {
        System.out.println("  result: " + shadowOf(activity).getResultCode());
        shadowOf(previous).receiveResult(intent, shadowOf(activity).getResultCode(),
            shadowOf(activity).getResultIntent());
        ShadowLooper.idleMainLooper();
        if (previous.isFinishing()) {
          System.out.println("  result of " + previous.getClass().getName() + ": "
              + shadowOf(previous).getResultCode());
        }
      }
      while (!waitForStart(activity) && nextClick < clicks.length && !clicks[nextClick].isEmpty()) {
        String text = clicks[nextClick++];
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing();
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (!click(inDialog ? dialog.getWindow().getDecorView() : root, text)) {
          System.out.println("stops: nothing shows \"" + text + "\" to tap");
          return;
        }
        System.out.println("tap: " + text);
        ShadowLooper.idleMainLooper();
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null && shown != dialog && shown.isShowing()) {
          System.out.println("dialog:");
          printTexts(shown.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != toast) {
          System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
      }
      // It leaves the foreground for the next screen, or when the run ends.
      controller.pause();
      ShadowLooper.idleMainLooper();
      ShadowActivity.IntentForResult pending = shadowOf(activity).peekNextStartedActivityForResult();
      intent = shadowOf(activity).getNextStartedActivity();
      forResult = pending != null && pending.requestCode >= 0 && pending.intent.filterEquals(intent);
      previous = activity;
    }
    if (intent != null && intent.getComponent() == null) {
      System.out.println("starts: " + intent);
    }
  }

  /** Runs the main looper until the activity starts another, for two seconds at most. */
  private static boolean waitForStart(Activity activity) throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      ShadowLooper.idleMainLooper();
      if (shadowOf(activity).peekNextStartedActivity() != null) {
        return true;
      }
      Thread.sleep(50);
    }
    return false;
  }

  /** Taps the view that shows the text: its row in a list, or its first clickable view. */
  private static boolean click(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return false;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
        if (child.getParent() instanceof AdapterView) {
          AdapterView<?> list = (AdapterView<?>) child.getParent();
          int position = list.getPositionForView(child);
          return list.performItemClick(child, position, list.getItemIdAtPosition(position));
        }
        if (child.isClickable()) {
          return child.performClick();
        }
      }
      return false;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (click(group.getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Prints what reached the stand-in for the usage log server, with the code of each app event. */
  @After
  public void printUploads() throws Exception {
    for (LogServer.Upload upload : LogServer.uploads()) {
      String account = upload.accountName == null ? "no account" : "account " + upload.accountName;
      String what;
      if (upload.logSource.equals("DAYDREAM_HOME")) {
        TrackedEvent event = MessageNano.mergeFrom(new TrackedEvent(), upload.event);
        what = "event";
        if (event.timing != null && event.timing.sample != null) {
          what += " " + event.timing.sample.type;
        }
        for (ListItem item : event.itemSet != null ? event.itemSet.items : new ListItem[0]) {
          what += " " + item.type;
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

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
