/*
 * Dialog click listener that ignores both the dialog and the clicked position.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int position) {}
}
