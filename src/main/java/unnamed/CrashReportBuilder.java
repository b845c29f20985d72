/*
 * Collects a screenshot, package name, description, attachments and config into one ReportData,
 * then build turns them into a HelpFeedback wrapped in a CrashReport. Setters return this for
 * chaining and overwrite their field, except addAttachment, which appends. The ReportData lives as
 * long as the builder, so a second build reuses everything set before, attachments included.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;

public class CrashReportBuilder {
    public ReportData reportData = new ReportData();

    public CrashReportBuilder addAttachment(String fileName, String contentType, byte[] data) {
        // The Attachment constructor takes the bytes first and the file name last, the reverse of
        // this method's parameter order.
        reportData.attachments.add(new Attachment(data, contentType, fileName));
        return this;
    }

    public CrashReportBuilder setScreenshot(Bitmap screenshot) {
        reportData.screenshot = screenshot;
        return this;
    }

    public CrashReportBuilder setPackageName(String packageName) {
        reportData.packageName = packageName;
        return this;
    }

    public CrashReportBuilder setDescription(String description) {
        reportData.description = description;
        return this;
    }

    public CrashReportBuilder setConfig(ReportConfigBuilder configBuilder) {
        reportData.config = configBuilder.getConfig();
        return this;
    }

    public CrashReport build() {
        ReportData data = reportData;
        // Each built feedback is backed by a fresh ApplicationErrorReport.
        ApplicationErrorReport report = new ApplicationErrorReport();
        // The calls run innermost first: screenshot, package name, a null tag, crash type,
        // description, attachments, a false flag, config, then null options; each setter's result
        // feeds the next one.
        HelpFeedback feedback = HelpFeedback.setOptions(
                HelpFeedback.setConfig(
                        HelpFeedback.setFlag(
                                HelpFeedback.setAttachments(
                                        HelpFeedback.setDescription(
                                                HelpFeedback.setCrashType(
                                                        HelpFeedback.setTag(
                                                                HelpFeedback.setPackageName(
                                                                        HelpFeedback.setScreenshot(new HelpFeedback(report), data.screenshot),
                                                                        data.packageName),
                                                                null),
                                                        data.crashType),
                                                data.description),
                                        data.attachments),
                                false),
                        data.config),
                (HelpFeedbackOptions) null);
        // The byte argument only picks the two-argument constructor.
        return new CrashReport(feedback, (byte) 0);
    }
}
