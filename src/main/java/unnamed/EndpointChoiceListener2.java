/*
 * Handles confirmation of a welcome-source chooser dialog. It maps the checked list row to a
 * WelcomeSource, stores that constant's name as the new source preference, and passes the stored
 * name, or null when storing fails, to the callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class EndpointChoiceListener2 implements DialogInterface.OnClickListener {
  private final WelcomeManager manager;
  private final CharSequence[] items;
  private final BooleanCallback callback;

  public EndpointChoiceListener2(WelcomeManager manager, CharSequence[] items, BooleanCallback callback) {
    this.manager = manager;
    this.items = items;
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int index) {
    WelcomeManager manager = this.manager;
    // Creates the store for the source resolved before the change and attaches
    // WelcomeDeleteCallback through fail; that callback only logs when given false.
    manager.createStore(manager.resolveSource()).fail(WelcomeDeleteCallback.INSTANCE);

    // The length of |items| and |WelcomeSource.values()| must match.
    int checkedItem = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
    String selectedTitle = items[checkedItem].toString();
    String.format("Endpoint environment is changing to %d // %s.", checkedItem, selectedTitle);
    // Row position maps to enum ordinal: row 1 selects GCS_STAGING, and "GCS_STAGING" is stored.
    String newEndpoint = WelcomeSource.values()[checkedItem].name();
    // Store new pref value in shared prefs.
    boolean success = manager.preferenceStore.setWelcomeSource(newEndpoint);
    callback.onResult(success ? newEndpoint : null);
  }
}
