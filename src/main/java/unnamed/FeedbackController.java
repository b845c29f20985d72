package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.inject.Provider;

/** Controls reporting user feedback. */
public class FeedbackController implements ConnectionCallbacks2 {

  public static final String TAG = FeedbackController.class.getSimpleName();

  /**
   * Each entry is appended straight onto a cache directory path, so it must start with "/".
   */
  private static final String[] SENSOR_DIRS = {"/headtracking", "/controller"};

  public final ChannelState flagConfig;

  public final PackageInfoHelper packageHelper;

  public final InstalledPackagesProvider installedPackages;

  public final Provider reportBuilderProvider;
  public final ReportConfigFactory requestBuilder;

  public final HelpBuilderFactory intentFactory;
  public final ActivityHelpFactory intentSender;

  private final ConnectionBuilderFactory clientBuilderFactory;

  private final ConnectionModule connectionProvider;
  public final OperationFactory uploader;

  /**
   * Built on the first sendFeedbackWithCallback call and reused by later calls. DisconnectListener
   * only disconnects it and never clears it.
   */
  @Nullable
  public Connection feedbackClient;
  /**
   * Holds the task that waits for feedbackClient to connect. onConnected runs it and then clears
   * it.
   */
  @Nullable
  public FeedbackTask pendingTask;

  public FeedbackController(
      ChannelState flagConfig,
      PackageInfoHelper packageHelper,
      InstalledPackagesProvider installedPackages,
      Provider reportBuilderProvider,
      ReportConfigFactory requestBuilder,
      HelpBuilderFactory intentFactory,
      ActivityHelpFactory intentSender,
      ConnectionBuilderFactory clientBuilderFactory,
      ConnectionModule connectionProvider,
      OperationFactory uploader) {
    this.flagConfig = flagConfig;
    this.packageHelper = packageHelper;
    this.installedPackages = installedPackages;
    this.reportBuilderProvider = reportBuilderProvider;
    this.requestBuilder = requestBuilder;
    this.intentFactory = intentFactory;
    this.intentSender = intentSender;
    this.clientBuilderFactory = clientBuilderFactory;
    this.connectionProvider = connectionProvider;
    this.uploader = uploader;
  }

  /**
   * Builds a feedback report and then launches a help intent for the given URI string.
   *
   * @param activity {@link Activity} that triggered the request
   * @param user {@link Account} that triggered the request
   */
  public final void sendFeedback(
      Activity activity, @Nullable Account user, String messagePrefix, String... data) {
    // This path needs no client, so the task runs at once. The messagePrefix argument becomes the
    // URI string that LaunchIntentCallback parses, and no description is set on the report.
    FeedbackTask task =
        new FeedbackTask(
            this,
            activity,
            user,
            null,
            includeScreenshot,
            new LaunchIntentCallback(this, messagePrefix, activity),
            data);
    task.execute();
  }

  /**
   * The client must connect before the task runs, because ReportCallback uploads through
   * feedbackClient. If an earlier request is still connecting or connected, this call returns
   * without building a report, and onComplete never runs.
   */
  public final void sendFeedbackWithCallback(
      Activity activity,
      @Nullable Account user,
      @Nullable String messagePrefix,
      boolean includeScreenshot,
      Runnable onComplete,
      String... data) {
    if (feedbackClient == null) {
      feedbackClient =
          clientBuilderFactory
              .createBuilder(activity)
              .addApi(connectionProvider.getConnection())
              .addConnectionCallbacks((ConnectionCallbacks2) this)
              .addOnConnectionFailedListener(
                  new ConnectionFailedListener2(this, activity))
              .build();
    }
    if (feedbackClient.isConnecting() || feedbackClient.isConnected()) {
      Log.w(TAG, "Feedback client already running");
      return;
    }
    // This is only reached while the client is idle, so at most one task is ever pending.
    pendingTask =
        new FeedbackTask(
            this,
            activity,
            user,
            messagePrefix,
            includeScreenshot,
            new ReportCallback(this, onComplete),
            data);
    // pendingTask is assigned before connect() so that onConnected can find it.
    feedbackClient.connect();
  }

  @Override
  public final void onConnected() {
    // The task is cleared after it runs so a later onConnected cannot run it twice. The null check
    // covers a connection that has no task pending.
    if (pendingTask != null) {
      pendingTask.execute();
      pendingTask = null;
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    new StringBuilder(33).append("Connection suspended: ").append(cause);
  }

  /** Returns the color defined by the colorAccent theme attribute. */
  static int getThemeAccentColor(Activity activity) {
    // A new TypedValue's data is 0, so no style resource is passed and only the activity theme is
    // consulted. The result is 0 when colorAccent is unset.
    TypedValue value = new TypedValue();
    TypedArray attrs =
        activity.obtainStyledAttributes(value.data, new int[] {android.R.attr.colorAccent});
    int color = attrs.getColor(0, 0);
    // The TypedArray is recycled only after the color has been read out of it.
    attrs.recycle();
    return color;
  }

  /**
   * Captures a screenshot of the given {@link Activity}. Resizes the screenshot to prevent loading
   * a very large bitmap into memory.
   */
  static Bitmap captureScreenshot(Activity activity) {
    View view = activity.getWindow().getDecorView();
    Rect rect = new Rect();
    // The frame is the part of the window left visible by system decorations. It sets both the
    // size and the offset of the capture.
    view.getWindowVisibleDisplayFrame(rect);

    int viewWidth = rect.right - rect.left;
    int viewHeight = rect.bottom - rect.top;

    int width = viewWidth;
    int height = viewHeight;

    // Each pass cuts both sides by 5% and truncates them to int. The loop stops once the area
    // drops below 1,048,576 px, which is 4 MiB at ARGB_8888. Example: 1080x1920 takes 7 passes and
    // ends at 752x1337 = 1,005,424.
    int maxBitmapArea = 1024 * 1024;
    while (width * height >= maxBitmapArea) {
      width *= 0.95;
      height *= 0.95;
    }

    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    canvas.save();
    // The scale maps the full frame onto the smaller bitmap. The translate is applied in unscaled
    // view coordinates and moves the frame's top-left corner to the bitmap origin.
    canvas.scale((float) width / viewWidth, (float) height / viewHeight);
    canvas.translate(-rect.left, -rect.top);
    view.draw(canvas);
    canvas.restore();

    return bitmap;
  }

  /**
   * Attempts to attach Sensor log files stored in an application's cache directory.
   * Looks for files in [appCacheDir]/[sensorDir(s)]/ to attach.
   * @param appDirPath The path to the application's cache directory.
   * @param otherAppPackages A list of package names for other apps that may have valid logs.
   * @param builder The CrashReportBuilder that will be used to help submit the report.
   */
  final void attachLogsFromDirs(
      File appDirPath, List otherAppPackages, CrashReportBuilder builder) {
    // Attach the calling application's logs first.
    if (appDirPath.exists()) {
      attachSensorLogs(appDirPath, builder);
    }

    // Try to attach logs for any other applications that may be using sensors.
    for (String otherPackage : (List<String>) otherAppPackages) {
      // Builds <external storage>/Android/data/<package>/cache. The extra capacity of 20 is the
      // length of "/Android/data/" (14) plus "/cache" (6).
      String appDirectory =
          new StringBuilder(20 + String.valueOf(Environment.getExternalStorageDirectory())
              .length() + String.valueOf(otherPackage).length())
              .append(Environment.getExternalStorageDirectory())
              .append("/Android/data/")
              .append(otherPackage)
              .append("/cache")
              .toString();
      File otherAppPath = new File(appDirectory);
      if (otherAppPath.exists()) {
        attachSensorLogs(otherAppPath, builder);
      }
    }
  }

  /**
   * For each sensor directory, this collects only the entries of its last subdirectory in sorted
   * order, without recursing. Every file in that set is then filtered and attached.
   */
  private static void attachSensorLogs(File path, CrashReportBuilder builder) {
    List<File> logFiles = new ArrayList<>();
    for (String sensorDir : SENSOR_DIRS) {
      File sensorPath = new File(
          String.valueOf(sensorDir).length() != 0
              ? path.getPath().concat(sensorDir)
              : new String(path.getPath()));
      if (sensorPath.exists()) {
        // Get the files of the last log directory for this sensor
        File[] sensorLogDirs = sensorPath.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read. An empty
        // array means there is no log directory yet.
        if (sensorLogDirs != null && sensorLogDirs.length > 0) {
          // File sorts by path name, so the last entry is the newest only if directory names sort
          // chronologically.
          Arrays.sort(sensorLogDirs);
          File[] sensorLogs = sensorLogDirs[sensorLogDirs.length - 1].listFiles();
          if (sensorLogs != null) {
            logFiles.addAll(Arrays.asList(sensorLogs));
          }
        }
      }
    }

    File[] logArray = logFiles.toArray(new File[logFiles.size()]);
    for (File sensorLogFile : logArray) {
      // Only CSV files are attached
      if (sensorLogFile.isFile() && sensorLogFile.getName().contains(".csv")) {
        // The name test matches ".csv" anywhere in the name. Files larger than 10,000,000 bytes
        // are skipped before a buffer of that size is allocated.
        int fileSizeBytes = (int) sensorLogFile.length();
        if (fileSizeBytes > 10000000) {
          Log.e(TAG, String.valueOf(sensorLogFile.getPath()).length() != 0
              ? "Skipping oversized sensor logfile: ".concat(sensorLogFile.getPath())
              : new String("Skipping oversized sensor logfile: "));
          // Skip this file.
          continue;
        }
        // Since sensorLogFile is valid and non oversized, attempt to attach the log file
        try {
          // The whole file is held in memory. If the file shrank after length() was read,
          // readFully throws EOFException, and the file is logged and skipped.
          byte[] logBytes = new byte[fileSizeBytes];
          FileInputStream sensorLogInputStream = new FileInputStream(sensorLogFile);
          DataInputStream sensorLogData = new DataInputStream(sensorLogInputStream);
          sensorLogData.readFully(logBytes);
          sensorLogData.close();

          String attachPath = String.valueOf(sensorLogFile.getPath());
          if (attachPath.length() != 0) {
            "Attaching log for: ".concat(attachPath);
          } else {
            new String("Attaching log for: ");
          }
          // The full path is used as the attachment name, and CSV content is sent as text/plain.
          builder.addAttachment(sensorLogFile.getPath(), "text/plain", logBytes);
        } catch (IOException ex) {
          Log.e(TAG, String.valueOf(sensorLogFile.getPath()).length() != 0
              ? "IOException attaching sensor log file: ".concat(sensorLogFile.getPath())
              : new String("IOException attaching sensor log file: "));
        }
      }
    }
  }

  /**
   * @return True if the activity is neither finishing nor destroyed.
   */
  static boolean isActivityAlive(Activity activity) {
    // Dialogs are only shown or cancelled while this holds. Activity.isDestroyed needs API 17.
    return !activity.isFinishing() && !activity.isDestroyed();
  }

  /**
   * Nothing in this class changes this flag, so sendFeedback always captures a screenshot.
   */
  private boolean includeScreenshot = true;
}
