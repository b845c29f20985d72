/*
 * Static helpers that the start commands call around a Robolectric activity. prepare reads the
 * setup and vrapp properties and must run before the screen starts so the screen sees them.
 * installVrApp and installPlayStore register packages, activities and intent filters with the
 * shadow package manager. findShown draws and walks the view tree to pick a tap target.
 * sentForResult reports each new IntentSender request once, and search delivers the search
 * property once. The two static fields hold that once-only state for the whole JVM run.
 */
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
import android.os.PatternMatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.android.vending.billing.PurchaseScreen;
import com.google.vr.ndk.base.DaydreamApi;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The start command's main screen options (see README): -Dsetup=done marks the VR setup completed
 * in the platform stand-in, -Dvrapp=package[:Label] installs a VR app (an activity in the VR
 * category) through Robolectric's package manager, a -Dclicks name that is no view id taps the
 * shown view with that text or description, and -Dsearch=words hands the screen a search
 * (ACTION_SEARCH) once the clicks are done, as the system's search does. It also gives the phone
 * the Play Store's package and finds the screens that a PendingIntent opens for a result.
 */
public final class StartActions {
  /**
   * Set by the first search that hands a query over and never reset.
   */
  private static boolean searched;
  /**
   * The last request sentForResult saw. It is compared by identity so the same request isn't
   * reported twice.
   */
  private static ShadowActivity.IntentSenderRequest answered;

  private StartActions() {}

  static void prepare(Application app) {
    if ("done".equals(System.getProperty("setup"))) {
      DaydreamApi.setDaydreamSetupCompleted(app, true);
    }
    String vrApp = System.getProperty("vrapp", "");
    if (!vrApp.isEmpty()) {
      // Without a colon, the package name doubles as the label: vrapp=com.x becomes com.x:com.x.
      // The split limit of 2 keeps later colons in the label, so a:b:c gives package a and label
      // b:c.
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
    // The activity name is the package name plus .VrActivity.
    ComponentName component = new ComponentName(packageName, packageName + ".VrActivity");
    ActivityInfo activity = packages.addActivityIfNotPresent(component);
    // Exported, with the app's info and a MAIN filter in the VR category, so a query for MAIN
    // activities in that category returns it.
    activity.exported = true;
    activity.applicationInfo = application;
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory("com.google.intent.category.DAYDREAM");
    packages.addIntentFilterForActivity(component, filter);
    return component;
  }

  /**
   * Installs the Play Store's package (com.android.vending), current (version code 80700000, so
   * the app opens market:// pages), whose screen, the stand-in PurchaseScreen, answers the billing
   * purchase intent (action com.android.vending.billing.PURCHASE, category DEFAULT) and an app's
   * store page (VIEW market://details and https://play.google.com/store/apps/details) as on a phone.
   */
  public static void installPlayStore(Application app) {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.android.vending";
    info.versionName = "1.0";
    info.versionCode = 80700000;
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    packages.installPackage(info);
    ComponentName screen = new ComponentName(info.packageName, PurchaseScreen.class.getName());
    // Exported so that intents sent from the app resolve to this activity.
    packages.addActivityIfNotPresent(screen).exported = true;
    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASE");
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    packages.addIntentFilterForActivity(screen, filter);
    IntentFilter page = new IntentFilter(Intent.ACTION_VIEW);
    page.addCategory(Intent.CATEGORY_DEFAULT);
    page.addDataScheme("market");
    page.addDataAuthority("details", null);
    packages.addIntentFilterForActivity(screen, page);
    page = new IntentFilter(Intent.ACTION_VIEW);
    page.addCategory(Intent.CATEGORY_DEFAULT);
    page.addDataScheme("https");
    page.addDataAuthority("play.google.com", null);
    // A literal path matches exactly /store/apps/details. The id is in the query string, not in
    // the path.
    page.addDataPath("/store/apps/details", PatternMatcher.PATTERN_LITERAL);
    packages.addIntentFilterForActivity(screen, page);
  }

  /**
   * The request code of the PendingIntent that the activity sent for a result
   * (startIntentSenderForResult) since the last call, or -1: its activity answers the screen too.
   */
  static int sentForResult(Activity activity) {
    ShadowActivity.IntentSenderRequest sent = shadowOf(activity).getLastIntentSenderRequest();
    // Returns -1 when nothing was sent or when the last request was already reported. For example,
    // the first call after a send with code 7 returns 7, and a second call with no new send
    // returns -1.
    int requestCode = sent != null && sent != answered ? sent.requestCode : -1;
    answered = sent;
    return requestCode;
  }

  /**
   * The clickable view that holds the shown text or description: the topmost one on the screen
   * where several show it, else one that the user scrolls onto the screen first. A user taps a
   * settled screen: views that animate as they draw (the drawer) end first.
   */
  static View findShown(Activity activity, String text) {
    View root = activity.getWindow().getDecorView();
    // The tree is drawn first so that animations advanced by drawing, and the work they post to
    // the looper, finish before bounds and visibility are read.
    settle(root);
    // Slot 0 holds the last match that is on the screen; slot 1 holds the first match that is off
    // it.
    View[] found = new View[2];
    find(root, text, found);
    View view = found[0];
    // Only when no match is visible is the first off-screen one scrolled into view, at once, and
    // the screen settled again.
    if (view == null && found[1] != null) {
      view = found[1];
      view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
      settle(root);
    }
    // Climbs from the match, often a TextView in a row, to its nearest clickable ancestor. If none
    // is clickable, the walk stops at the root view.
    while (view != null && !view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    return view;
  }

  /**
   * Draws the whole tree into an off-screen bitmap the size of the root, then runs the main
   * looper's pending work.
   */
  private static void settle(View root) {
    root.draw(new Canvas(
        Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    ShadowLooper.idleMainLooper();
  }

  /** found[0] is the last match on the screen, found[1] the first one off it. */
  private static void find(View view, String text, View[] found) {
    // A hidden view is skipped together with its whole subtree.
    if (!view.isShown()) {
      return;
    }
    CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
    // The match ignores case and compares against a TextView's text or any view's content
    // description.
    if (text.equalsIgnoreCase(String.valueOf(shown))
        || text.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) {
      // Later matches in traversal order overwrite slot 0, so the last visible match, which is
      // drawn on top, wins.
      if (view.getGlobalVisibleRect(new Rect())) {
        found[0] = view;
      } else if (found[1] == null) {
        found[1] = view;
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), text, found);
      }
    }
  }

  /** Hands the activity the -Dsearch search once; false when there is none left to hand. */
  static boolean search(Activity activity) {
    String query = System.getProperty("search", "");
    if (query.isEmpty() || searched) {
      return false;
    }
    searched = true;
    System.out.println("search: " + query);
    // The intent names the activity's own class and carries the words as the query extra. It
    // reaches the running activity through onNewIntent rather than starting a new one.
    Intent search = new Intent(Intent.ACTION_SEARCH).setClass(activity, activity.getClass());
    InstrumentationRegistry.getInstrumentation()
        .callActivityOnNewIntent(activity, search.putExtra("query", query));
    return true;
  }
}
