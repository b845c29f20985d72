package com.google.android.apps.vr.home.setup.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ProgressBar;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.setup.WelcomeActivity;
import com.google.vr.ndk.base.DaydreamApi;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChecklistActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /** Started checklists; the app's event bus outlives a test, so each is destroyed after it. */
  private final List<ActivityController<ChecklistActivity>> started = new ArrayList<>();

  @After
  public void destroyTheChecklists() {
    for (ActivityController<ChecklistActivity> controller : started) {
      controller.destroy();
    }
  }

  private ChecklistActivity start(Intent intent) {
    ActivityController<ChecklistActivity> controller =
        Robolectric.buildActivity(ChecklistActivity.class, intent);
    started.add(controller);
    ChecklistActivity checklist = controller.setup().get();
    ShadowLooper.idleMainLooper();
    return checklist;
  }

  private void installVrServices() {
    PackageInfo vrCore = new PackageInfo();
    vrCore.packageName = "com.google.vr.vrcore";
    vrCore.versionCode = Integer.MAX_VALUE;
    shadowOf(app.getPackageManager()).installPackage(vrCore);
  }

  /** The checklist as WelcomeActivity starts it. */
  private ChecklistActivity startChecklist() {
    return start(Robolectric.buildActivity(WelcomeActivity.class).create().get().nextIntent);
  }

  private static void click(ChecklistActivity checklist, int id) {
    checklist.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void completingEveryStepMarksSetupCompletedAndStartsTheLauncher() throws Exception {
    installVrServices();
    ChecklistActivity checklist = startChecklist();
    click(checklist, R.id.primary_button);
    click(checklist, R.id.primary_button);
    click(checklist, R.id.no_button);
    click(checklist, R.id.left_handed_button);
    click(checklist, R.id.primary_button);
    assertFalse(DaydreamApi.getBooleanSetting(app, "right_handed", true));

    // The welcome download step shows the download's progress, and its end ends setup.
    DownloadManager downloads = app.getSystemService(DownloadManager.class);
    DownloadManager.Request download = shadowOf(downloads).getRequest(0);
    shadowOf(download).setTotalSize(200);
    shadowOf(download).setBytesSoFar(50);
    ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    assertEquals(25, ((ProgressBar) checklist.findViewById(R.id.progressbar_welcome_download)).getProgress());
    assertFalse(DaydreamApi.getDaydreamSetupCompleted(app));
    shadowOf(download).setStatus(DownloadManager.STATUS_FAILED);
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    for (int i = 0; i < 100 && !checklist.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }

    assertTrue(DaydreamApi.getDaydreamSetupCompleted(app));
    assertTrue(checklist.isFinishing());
    assertEquals("com.google.vr.app.Launcher.Launcher",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void gettingStartedAsksToInstallTheVrServicesWhileTheyAreMissing() {
    ChecklistActivity checklist = startChecklist();
    click(checklist, R.id.primary_button);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("market://details?id=com.google.vr.vrcore",
        shadowOf(app).getNextStartedActivity().getDataString());
    assertTrue(checklist.findViewById(R.id.print_sheet_button).isShown());
  }

  @Test
  public void aCallerWithoutTheTrustedCodeIsTurnedAway() {
    ChecklistActivity checklist = start(new Intent(app, ChecklistActivity.class));

    assertTrue(checklist.isFinishing());
    assertNull(checklist.findViewById(R.id.fragment_container));
  }
}
