/*
 * HelpBuilder that stores the ReportConfig and a converted feedback report directly on the
 * GoogleHelp object.
 */
package unnamed;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.io.File;

public final class HelpBuilderImpl extends HelpBuilder {
  public HelpBuilderImpl(String accountName) {
    super(accountName);
  }

  @Override
  public final HelpBuilder setReportConfig(ReportConfigBuilder config) {
    GoogleHelp help = this.help;
    ReportConfig rc = config.getConfig();
    help.t = rc;
    return this;
  }

  @Override
  public final void attachReport(CrashReport report, File attachment) {
    GoogleHelp help = this.help;
    HelpFeedback feedback = report.getRequest();
    // The HelpFeedback and file are converted into a report object, which is then labelled
    // "GoogleHelp"; because the label is set after conversion, it replaces whatever the converter
    // put in that field.
    help.w = HelpReportConverter.toReport(feedback, attachment);
    help.w.X = "GoogleHelp";
  }
}
