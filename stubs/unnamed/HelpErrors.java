package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for Play services' error dialog (GooglePlayServicesUtil.showErrorDialogFragment): it
 * says that help could not open, with the error code.
 */
public final class HelpErrors {
  private HelpErrors() {}

  public static void showError(int errorCode, Activity activity, int requestCode) {
    // Ignores requestCode and offers no resolution, unlike Play services' dialog.
    new AlertDialog.Builder(activity)
        .setMessage("Help is not available (Google Play services error " + errorCode + ")")
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
