/*
 * Sends broadcasts through the Robolectric application and checks what the app's receivers do with
 * them: battery state, package installs and removals, launch times, and a finished module
 * download. After each broadcast the test idles the main looper so that delivery happens before
 * the assertions. BatteryReader shadows BatteryInfo's native setter, so the battery values are
 * caught in static fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import com.google.android.apps.vr.common.utils.LaunchTimesUpdateReceiver;
import com.google.android.apps.vr.home.start.HostDownloads;
import com.google.android.apps.vr.home.start.StartActions;
import com.google.vr.app.Launcher.Launcher;
import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.internal.lullaby.contrib.BatteryInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReceiversTest.BatteryReader.class)
public class ReceiversTest {
  /**
   * The same Robolectric application sends and receives every broadcast in these tests.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** The native side of BatteryInfo, which reads what the receiver hands it. */
  @Implements(BatteryInfo.class)
  public static class BatteryReader {
    /**
     * Starts at -1, so a value that was never set does not look like a real percentage.
     */
    static long percentage = -1;
    static int status;

    /**
     * Replaces the native call, so the receiver's output is stored in static fields the test can
     * read.
     */
    @Implementation
    protected void nativeSetBatteryInfo(long percentage, int status, int plugged) {
      BatteryReader.percentage = percentage;
      BatteryReader.status = status;
    }
  }

  /** A VR activity to hold the package launcher, as the VR store's activity does. */
  public static class Store extends VrAppActivity {}

  /**
   * Package broadcasts carry the package name in a "package:" data URI, so the intent is built the
   * same way.
   */
  private static Intent packageIntent(String action, String packageName) {
    return new Intent(action).setData(Uri.parse("package:" + packageName));
  }

  @Test
  public void batteryLevelReachesItsReaderAsAPercentage() {
    // Creates the BatteryInfo whose reports the shadow records.
    BatteryInfo.createBatteryInfo(0L, app);
    // A level of 50 on a scale of 200 should be reported as 25 percent, and status 2 should be
    // passed through unchanged.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", 50).putExtra("scale", 200).putExtra("status", 2));
    ShadowLooper.idleMainLooper();
    assertEquals(25, BatteryReader.percentage);
    assertEquals(2, BatteryReader.status);
  }

  @Test
  public void packageAddedReportsTheInstallOnceAndRemovedLeavesTrackers() {
    // The launcher is held by a Store activity that is built but never started.
    PackageLauncher launcher =
        new PackageLauncher(Robolectric.buildActivity(Store.class).get(), null);
    List<Boolean> results = new ArrayList<>();
    // The tracker only records each install result it is given.
    InstallTracker tracker = new InstallTracker(null, null) {
      @Override
      public void onInstallResult(boolean success) {
        results.add(success);
      }
    };
    launcher.registerPresenter("com.example.game", tracker, false);
    // A removal reports no result and leaves the tracker registered.
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_REMOVED, "com.example.game"));
    ShadowLooper.idleMainLooper();
    assertTrue(results.isEmpty());
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_ADDED, "com.example.game"));
    // The second ADDED must not report again, because the tracker is dropped from presenters after
    // the first one.
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_ADDED, "com.example.game"));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(true), results);
    assertNull(launcher.presenters.get("com.example.game"));
  }

  @Test
  public void packageChangesReachTheLibraryAsEvents() {
    EventBus bus = new EventBus();
    List<String> added = new ArrayList<>();
    Object library = new Object() {
      @Subscribe
      public void onEvent(PackageAddedEvent event) {
        added.add(event.packageName);
      }
    };
    bus.register(library);
    // The receiver is registered with its own filter and posts each package change to the bus.
    app.registerReceiver(new PackageChangeReceiver(bus), PackageChangeReceiver.INTENT_FILTER);
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_ADDED, "com.example.a"));
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_REMOVED, "com.example.b"));
    ShadowLooper.idleMainLooper();
    // Both the added and the removed package arrive through the PackageAddedEvent subscriber, in
    // the order they were broadcast.
    assertEquals(List.of("com.example.a", "com.example.b"), added);
  }

  @Test
  public void launchUpdatesTheLaunchTimes() {
    // An explicit intent to LaunchTimesUpdateReceiver, carrying the launched component, should
    // store exactly one entry in the "AppLaunchTimes" preferences.
    app.sendBroadcast(new Intent(app, LaunchTimesUpdateReceiver.class)
        .putExtra("componentName", new ComponentName("com.example.a", "com.example.a.Main")));
    ShadowLooper.idleMainLooper();
    assertTrue(app.getSharedPreferences("AppLaunchTimes", 0).getAll().size() == 1);
  }

  @Test
  public void packageAddedToTheStartedVrHomeRecordsTheNewAppsVrActivityAsLaunched() {
    // Starts the VR launcher activity, so that VR home is running when the packages arrive.
    Robolectric.buildActivity(Launcher.class).setup();
    // installVrApp returns the component of the installed app's VR activity, which is expected to
    // become the launch-time key.
    ComponentName added = StartActions.installVrApp(app, "com.example.added", "Added");
    StartActions.installVrApp(app, "com.example.updated", "Updated");
    // EXTRA_REPLACING marks this broadcast as an update, so no launch time should be recorded for
    // it.
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_ADDED, "com.example.updated")
        .putExtra(Intent.EXTRA_REPLACING, true));
    app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_ADDED, "com.example.added"));
    ShadowLooper.idleMainLooper();
    Map<String, ?> launchTimes = app.getSharedPreferences("AppLaunchTimes", 0).getAll();
    // Only the newly added app is stored, under a "package:class" key.
    assertEquals(Set.of(added.getPackageName() + ":" + added.getClassName()),
        launchTimes.keySet());
  }

  @Test
  public void finishedWelcomeDownloadIsStoredAndItsSignatureChecked() throws Exception {
    // Builds a stand-alone APK zip that contains a one-byte libwelcome.so for each of four ABIs
    // and carries no signature.
    File apk = new File(app.getCacheDir(), "provided.apk");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
      for (String abi : new String[] {"arm64-v8a", "armeabi-v7a", "x86_64", "x86"}) {
        zip.putNextEntry(new ZipEntry("lib/" + abi + "/libwelcome.so"));
        zip.write(1);
        zip.closeEntry();
      }
    }
    // The source downloads into a target file named "gcs_daydream_welcome.apk".
    DownloadManagerSource source = new DownloadManagerSource(
        app, "https://example.com/welcome.apk", "gcs_daydream_welcome.apk");
    List<String> errors = new ArrayList<>();
    // Errors and a "loaded" marker both go into errors, so the wait below ends on either outcome.
    new ModuleLoader(app, source, new String[] {"Welcome"}, "WelcomeApkStore")
        .load(new LoadListener() {
          @Override
          public void onError(String message) {
            errors.add(message);
          }

          @Override
          public void onProgress(long bytesWritten, long totalBytes) {}

          @Override
          public void onLoaded(ApkInfo info) {
            errors.add("loaded");
          }
        });

    // Marks the source's download as finished, with the zip built above as its content.
    HostDownloads.complete(app, source.downloadId, apk);
    // Polls for at most 10 seconds, idling the main looper each round, until the loader reports
    // something.
    for (long end = SystemClock.uptimeMillis() + 10000;
        errors.isEmpty() && SystemClock.uptimeMillis() < end; ) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    // The only outcome is the signature error; the module is never reported as loaded.
    assertEquals(List.of("Downloaded APK has invalid signature"), errors);
    // The downloaded bytes were still copied into the target file before the signature check
    // rejected them.
    assertTrue(java.util.Arrays.equals(Files.readAllBytes(apk.toPath()),
        Files.readAllBytes(DownloadManagerSource.getTargetFile(app, "gcs_daydream_welcome.apk")
            .toPath())));
  }
}
