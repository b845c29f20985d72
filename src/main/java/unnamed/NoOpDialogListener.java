/*
 * Dialog click listener with an empty onClick, so clicks cause no action here.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int position) {}
}
