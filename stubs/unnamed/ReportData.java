package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the values a Play services feedback report builder (FeedbackOptions.Builder)
 * collects before it builds the report (see HelpFeedback).
 */
public final class ReportData {
  public final List<Attachment> attachments = new ArrayList<>();
  @Nullable public Bitmap screenshot;
  @Nullable public String packageName;
  @Nullable public String description;
  @Nullable public ReportConfig config;
  @Nullable public ApplicationErrorReport.CrashInfo crashType;
}
