package unnamed;

import android.support.annotation.Nullable;

import java.io.File;

/**
 * Stand-in for the feedback report that Play services' help screen carries (ErrorReport): the
 * report's options, the directory for its files and the name of the screen that sends it (X).
 */
public final class HelpReport {
  public final HelpFeedback feedback;
  @Nullable public final File directory;
  @Nullable public String X;

  public HelpReport(HelpFeedback feedback, @Nullable File directory) {
    this.feedback = feedback;
    this.directory = directory;
  }
}
