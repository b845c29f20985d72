package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.vr.ndk.base.DaydreamApi;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The start command's phone state and user actions (see README):
 * -Dsetup=done marks the VR setup completed in the platform stand-in, -Dvrapp=package:Label
 * installs a VR app (an activity in the VR category) through Robolectric's package manager,
 * -Dtap=text,... taps the shown view with each text or description in turn, and -Dsearch=words
 * sends the first screen a search intent (ACTION_SEARCH) as the system's search does. Each action
 * writes a screen of its own.
 */
public final class StartActions {
  private StartActions() {}

  static void prepare(Application app) {
    if ("done".equals(System.getProperty("setup"))) {
      DaydreamApi.setDaydreamSetupCompleted(app, true);
    }
    String vrApp = System.getProperty("vrapp", "");
    if (!vrApp.isEmpty()) {
      String[] packageAndLabel = (vrApp.contains(":") ? vrApp : vrApp + ":" + vrApp).split(":", 2);
      installVrApp(app, packageAndLabel[0], packageAndLabel[1]);
    }
  }

  /** Installs an app whose activity is in the VR category, as the platform lists VR apps. */
  public static ComponentName installVrApp(Application app, String packageName, String label) {
    ApplicationInfo application = new ApplicationInfo();
    application.packageName = packageName;
    application.nonLocalizedLabel = label;
    application.icon = android.R.drawable.sym_def_app_icon;
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = application;
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    packages.installPackage(info);
    ComponentName component = new ComponentName(packageName, packageName + ".VrActivity");
    ActivityInfo activity = packages.addActivityIfNotPresent(component);
    activity.exported = true;
    activity.applicationInfo = application;
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory("com.google.intent.category.DAYDREAM");
    packages.addIntentFilterForActivity(component, filter);
    return component;
  }

  static void act(Activity activity, File dir) throws Exception {
    int step = 0;
    for (String text : System.getProperty("tap", "").split(",")) {
      if (text.isEmpty()) {
        continue;
      }
      View view = find(activity.getWindow().getDecorView(), text, null);
      if (view == null) {
        System.out.println("tap: nothing shows " + text);
        return;
      }
      // A tap lands on the clickable view that holds the text, as on a screen.
      while (!view.isClickable() && view.getParent() instanceof View) {
        view = (View) view.getParent();
      }
      view.performClick();
      shoot(activity, new File(dir, "1-" + (++step) + "-tap.png"), "tap " + text);
    }
    String query = System.getProperty("search", "");
    if (!query.isEmpty()) {
      Intent search = new Intent(Intent.ACTION_SEARCH).setClass(activity, activity.getClass());
      search.putExtra("query", query);
      InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, search);
      shoot(activity, new File(dir, "1-" + (++step) + "-search.png"), "search " + query);
    }
  }

  /** The last (topmost) shown view on the screen whose text or description is the given one. */
  private static View find(View view, String text, View found) {
    if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
      return found;
    }
    CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
    if (text.equalsIgnoreCase(String.valueOf(shown))
        || text.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) {
      found = view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found = find(((ViewGroup) view).getChildAt(i), text, found);
      }
    }
    return found;
  }

  private static void shoot(Activity activity, File png, String action) throws IOException {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    // Animations such as the drawer's slide run their time, then end on the frames after it.
    for (int frame = 0; frame < 3; frame++) {
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      root.draw(new Canvas(bitmap));
    }
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(action + " -> " + png);
    StartScreen.printTexts(root);
  }
}
