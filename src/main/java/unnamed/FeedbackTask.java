/*
 * AsyncTask that assembles one crash report and hands it to a FeedbackCallback. The constructor
 * runs on the calling thread and does the synchronous work: the version-log attachment, an
 * optional screenshot, account name and description, and, for dogfood builds, a non-cancelable
 * progress dialog. onPreExecute schedules ShowDialogRunnable after 500 ms, and doInBackground
 * attaches sensor logs for dogfood builds only. onPostExecute cancels a pending show and keeps a
 * shown dialog up for at least 750 ms. deliverReport then closes the dialog and builds and
 * delivers the report. startTime is the state shared with ShowDialogRunnable.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.Nullable;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** Creates a {@link CrashReport}, attaching log files off the main thread. */
final class FeedbackTask extends AsyncTask {

  private final FeedbackController controller;
  public final Activity activity;

  private final File cacheDir;

  private final FeedbackCallback callback;

  private final CrashReportBuilder report;

  private final Handler handler;

  // The point in time at which the dialog was actually shown.
  public long startTime;

  // Null if the {@code !dogfood} or if the activity is no longer alive.
  @Nullable public final AlertDialog progressDialog;

  private final List otherAppPackages;

  private final boolean dogfood;

  private final Runnable showDialogRunnable =
      new ShowDialogRunnable(this);

  private final Runnable hideDialogRunnable = this::deliverReport;

  FeedbackTask(
      FeedbackController controller,
      Activity activity,
      Account user,
      String message,
      boolean takeScreenshot,
      FeedbackCallback callback,
      String... data) {
    super();
    this.controller = controller;
    this.activity = activity;
    // Captured now so doInBackground works from the stored File instead of touching the Activity
    // off the main thread.
    this.cacheDir = activity.getExternalCacheDir();
    this.callback = callback;
    // The no-argument Handler binds to the constructing thread's Looper. The task must therefore
    // be built on a thread that has one, normally the main thread, and both delayed dialog
    // runnables run there.
    this.handler = new Handler();
    // The package list is read once and reused both for the dogfood version list below and for the
    // sensor-log search in doInBackground. Without a provider it is empty, so only the app's own
    // cache is searched.
    this.otherAppPackages =
        controller.installedPackages != null
            ? controller.installedPackages.getInstalledPackages()
            : Collections.emptyList();

    String baseName = user == null ? null : user.name;
    ReportConfigBuilder reportConfig = controller.requestBuilder.create();
    // The config gets flag 1 and the theme accent color from getThemeAccentColor, the same pairing
    // LaunchIntentCallback uses for its help intent.
    CrashReportBuilder configuredBuilder =
        ((CrashReportBuilder) controller.reportBuilderProvider.get())
            .setConfig(
                reportConfig.setFlags(1).setVersion(FeedbackController.getThemeAccentColor(activity)));
    List otherAppPackages = this.otherAppPackages;

    // This log will contain a breakdown of what versions of VR software was being used when the
    // report was made. For dogfood users it also lists the other installed VR apps.
    StringBuilder log = new StringBuilder();

    // Each line reads as label, then versionName and versionCode, e.g. "1.2 (34)".
    // getVersionNameOrDefault substitutes "not installed" when the package is missing.
    log.append(
        String.format(
            "VR Home Version: %s\n",
            controller.packageHelper.getVersionNameOrDefault("com.google.android.vr.home", "not installed")));
    log.append(
        String.format(
            "VrCore Version: %s\n",
            controller.packageHelper.getVersionNameOrDefault("com.google.vr.vrcore", "not installed")));
    log.append(
        String.format(
            "VR Keyboard Version: %s\n",
            controller.packageHelper.getVersionNameOrDefault("com.google.android.vr.inputmethod", "not installed")));
    log.append(
        String.format(
            "Play Store: %s\n",
            controller.packageHelper.getVersionNameOrDefault("com.android.vending", "not installed")));

    // For dogfood builds, list the versions of the other VR apps.
    if (controller.flagConfig.isAtLeast(BuildFlag.DOGFOOD)) {
      log.append("\n*** Other installed VR apps:\n\n");
      for (String packageName : (List<String>) otherAppPackages) {
        // Unlike the lines above, this goes through getPackageInfo, which returns null for a
        // missing package, printed as "not installed".
        PackageInfo packageInfo = controller.packageHelper.getPackageInfo(packageName, 0);
        log.append(
            String.format(
                "%s: %s\n",
                packageName,
                packageInfo != null
                    ? String.format("%s (%s)", packageInfo.versionName, packageInfo.versionCode)
                    : "not installed"));
      }
      log.append("\n****************************\n\n");
    }

    // Caller-supplied lines follow the version breakdown, one per line; a null varargs array adds
    // nothing.
    if (data != null) {
      for (String versionLog : data) {
        log.append(String.format("%s\n", versionLog));
      }
    }

    // Everything is sent as a single text/plain attachment named vr_versions; getBytes uses the
    // platform default charset.
    this.report = configuredBuilder.addAttachment("vr_versions", "text/plain", log.toString().getBytes());

    // The screenshot is taken synchronously on this thread, before the progress dialog is even
    // created.
    if (takeScreenshot) {
      this.report.setScreenshot(FeedbackController.captureScreenshot(activity));
    }
    if (baseName != null) {
      this.report.setPackageName(baseName);
    }
    if (message != null) {
      this.report.setDescription(message);
    }

    // This flag drives both the sensor-log attachment in doInBackground and whether a progress
    // dialog exists.
    this.dogfood = controller.flagConfig.isAtLeast(BuildFlag.DOGFOOD);
    // No dialog is created for non-dogfood builds or when the activity is finishing or destroyed,
    // so every later use of the dialog checks for null.
    this.progressDialog =
        !dogfood || !FeedbackController.isActivityAlive(activity)
            ? null
            : new AlertDialog.Builder(activity, 2131952113)
                .setView(activity.getLayoutInflater().inflate(R.layout.feedback_progress_dialog, null))
                .setTitle(R.string.feedback_preparing_feedback)
                .setCancelable(false)
                .create();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    // The dialog appears only if the task is still running after 500 ms, which ShowDialogRunnable
    // checks, so quick reports never flash it.
    handler.postDelayed(showDialogRunnable, 500L);
  }

  /**
   * Runs either directly from onPostExecute or later through hideDialogRunnable. It cancels the
   * dialog only while the activity is alive and the dialog is showing. It builds the report only
   * when a callback exists.
   */
  final void deliverReport() {
    AlertDialog progressDialog = this.progressDialog;
    if (progressDialog != null
        && FeedbackController.isActivityAlive(activity)
        && progressDialog.isShowing()) {
      progressDialog.cancel();
    }

    FeedbackCallback callback = this.callback;
    if (callback != null) {
      callback.onReport(report.build());
    }
  }

  @Override
  protected void onPostExecute(Object p) {
    super.onPostExecute((Void) p);

    // Remove the pending runnable.
    handler.removeCallbacks(showDialogRunnable);

    // Calculate how long to keep the dialog on screen (the minimum is 750ms).
    AlertDialog progressDialog = this.progressDialog;
    // startTime > 0 means ShowDialogRunnable actually showed the dialog. Example: shown at 1000
    // and finished at 1300 gives elapsed 300, so delivery is posted 450 ms later. With elapsed
    // 800, delivery happens at once.
    if (progressDialog != null && progressDialog.isShowing() && startTime > 0L) {
      long elapsedTime = System.currentTimeMillis() - startTime;
      long minTime = 750L;
      if (elapsedTime < minTime) {
        long remaining = Math.max(0L, minTime - elapsedTime);
        handler.postDelayed(hideDialogRunnable, remaining);
        return;
      }
    }

    // Deliver the report.
    deliverReport();
  }

  /**
   * Runs on a worker thread and always returns null. It only reads files and appends attachments
   * to report, which deliverReport builds afterwards on the main thread.
   */
  @Override
  protected Object doInBackground(Object[] params) {
    // Attach the sensor logs of this and the other VR apps for dogfood builds.
    if (dogfood) {
      // The app's own cache directory is searched first, then each other package's external cache
      // under Android/data.
      controller.attachLogsFromDirs(cacheDir, otherAppPackages, report);
    }
    return null;
  }
}
