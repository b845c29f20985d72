package unnamed;

import java.io.File;

/**
 * Stand-in for the Play services helper that turns feedback options into the report the help
 * screen carries. The help screen can't be had here, so the report only keeps what it is given.
 */
public final class HelpReportConverter {
  private HelpReportConverter() {}

  public static HelpReport toReport(HelpFeedback feedback, File directory) {
    return new HelpReport(feedback, directory);
  }
}
