package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): creates the application on Robolectric, starts the launcher
 * activity or the one named by -Dstart (with -Daction and -Dextras=key=value,...), and writes a PNG
 * of each screen it shows to target/screens, printing the texts on it. -Dclick=text,... taps the
 * views that show those texts, in turn (in a dialog while one is open), and follows the screen a
 * tap starts.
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
    System.out.println("application " + app.getClass().getName() + " created");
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
    String[] clicks = System.getProperty("click", "").split(",");
    int nextClick = 0;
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
      intent = waitForStartedActivity(activity);
      while (intent == null && nextClick < clicks.length && !clicks[nextClick].isEmpty()) {
        String text = clicks[nextClick++];
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing();
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (!click(inDialog ? dialog.getWindow().getDecorView() : root, text)) {
          System.out.println("stops: nothing shows \"" + text + "\" to tap");
          return;
        }
        System.out.println("tap: " + text);
        intent = waitForStartedActivity(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null && shown != dialog && shown.isShowing()) {
          System.out.println("dialog:");
          printTexts(shown.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != toast) {
          System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
      }
    }
    if (intent != null) {
      System.out.println("starts: " + intent);
    }
  }

  /** Runs the main looper until the activity starts another, for two seconds at most. */
  private static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      ShadowLooper.idleMainLooper();
      Intent started = shadowOf(activity).getNextStartedActivity();
      if (started != null) {
        return started;
      }
      Thread.sleep(50);
    }
    return null;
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
