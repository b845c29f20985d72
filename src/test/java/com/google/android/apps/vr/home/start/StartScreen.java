package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.RestrictionsManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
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
 * target/screens, printing the texts on it.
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
    StartActions.prepare(app);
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
      if (eq > 0) {
        intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
      }
    }
    File dir = new File("target/screens");
    dir.mkdirs();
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
      try {
        activity = Robolectric.buildActivity(type, intent).setup().get();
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
      if (screen == 1) {
        StartActions.act(activity, dir);
      }
      intent = shadowOf(activity).getNextStartedActivity();
    }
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

  static void printTexts(View view) {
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
