package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Stand-in for the options of a Play services feedback report (FeedbackOptions), which can't be
 * had here. It only holds what the report builder puts in it; the feedback service that takes it
 * is not there either, and its stand-in (see HelpClient) shows it.
 */
public final class HelpFeedback {
  public final ApplicationErrorReport report;
  @Nullable public Bitmap screenshot;
  @Nullable public String packageName;
  @Nullable public String tag;
  @Nullable public ApplicationErrorReport.CrashInfo crashInfo;
  @Nullable public String description;
  @Nullable public List attachments;
  public boolean flag;
  @Nullable public ReportConfig config;
  @Nullable public HelpFeedbackOptions options;

  public HelpFeedback(ApplicationErrorReport report) {
    this.report = report;
  }

  public static HelpFeedback setScreenshot(HelpFeedback feedback, Bitmap screenshot) {
    feedback.screenshot = screenshot;
    return feedback;
  }

  public static HelpFeedback setPackageName(HelpFeedback feedback, String packageName) {
    feedback.packageName = packageName;
    return feedback;
  }

  public static HelpFeedback setTag(HelpFeedback feedback, String tag) {
    feedback.tag = tag;
    return feedback;
  }

  public static HelpFeedback setCrashType(
      HelpFeedback feedback, ApplicationErrorReport.CrashInfo crashInfo) {
    feedback.crashInfo = crashInfo;
    return feedback;
  }

  public static HelpFeedback setDescription(HelpFeedback feedback, String description) {
    feedback.description = description;
    return feedback;
  }

  public static HelpFeedback setAttachments(HelpFeedback feedback, List attachments) {
    feedback.attachments = attachments;
    return feedback;
  }

  public static HelpFeedback setFlag(HelpFeedback feedback, boolean flag) {
    feedback.flag = flag;
    return feedback;
  }

  public static HelpFeedback setConfig(HelpFeedback feedback, ReportConfig config) {
    feedback.config = config;
    return feedback;
  }

  public static HelpFeedback setOptions(HelpFeedback feedback, HelpFeedbackOptions options) {
    feedback.options = options;
    return feedback;
  }
}
