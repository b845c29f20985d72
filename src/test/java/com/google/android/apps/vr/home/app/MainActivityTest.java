package com.google.android.apps.vr.home.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.settings.MainSettingsActivity;
import com.google.vr.ndk.base.DaydreamApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.AppLibraryFragment;

/** The main screen started as the launcher starts it, on a phone whose VR setup is done. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(RestrictionsManager.class))
        .setApplicationRestrictions(new Bundle());
    DaydreamApi.setDaydreamSetupCompleted(app, true);
  }

  private MainActivity start() {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Taps the drawer item at the given place in the program's own drawer list. */
  private static void tapDrawerItem(MainActivity activity, int position) {
    activity.navDrawerFragment.navAdapter
        .getView(position, null, activity.navDrawerFragment.listView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Fragment shownPage(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  @Test
  public void libraryListsAVrAppOnceInstalledAndATapLaunchesIt() {
    MainActivity activity = start();
    tapDrawerItem(activity, 1);
    assertTrue(shownPage(activity) instanceof AppLibraryFragment);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.app_library_empty).getVisibility());

    ComponentName game = installVrApp("com.example.vrgame", "Space Game");
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.vrgame")));
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = activity.findViewById(R.id.apps_list);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(1, list.getAdapter().getItemCount());
    TextView title = list.getChildAt(0).findViewById(R.id.id_7f0f012f);
    assertEquals("Space Game", title.getText().toString());
    list.getChildAt(0).findViewById(R.id.app_card_view).performClick();
    assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
  }

  /** Installs an app whose activity is in the VR category, as the platform lists VR apps. */
  private ComponentName installVrApp(String packageName, String label) {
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
    IntentFilter vrCategory = new IntentFilter(Intent.ACTION_MAIN);
    vrCategory.addCategory("com.google.intent.category.DAYDREAM");
    packages.addIntentFilterForActivity(component, vrCategory);
    return component;
  }

  @Test
  public void drawerSettingsItemStartsTheSettings() {
    MainActivity activity = start();
    tapDrawerItem(activity, 3);
    assertEquals(MainSettingsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
