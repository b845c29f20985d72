package unnamed;

/**
 * Stand-in for a Play services help call run by the help launcher (see HelpApi2.runWithCallback):
 * the call, and what to do when it fails.
 */
public interface HelpCallback {
  PendingResult execute();

  void onFailure();
}
