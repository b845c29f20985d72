/*
 * Handles the confirming click of a dialog that shows a single-choice list. It reads the checked
 * row and maps it by position to a WelcomeSource. It saves that enum's name through the manager's
 * preference store and reports the outcome to the callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stores the welcome source picked in the single-choice dialog as a global preference, and tells
 * the callback the new source's label, or null when it could not be stored.
 */
final class WelcomeSourceSaveListener implements DialogInterface.OnClickListener {
    private final WelcomeManager welcomeManager;
    private final CharSequence[] labels;
    private final BooleanCallback callback;

    WelcomeSourceSaveListener(WelcomeManager welcomeManager, CharSequence[] labels, BooleanCallback callback) {
        this.welcomeManager = welcomeManager;
        this.labels = labels;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The labels are in WelcomeSource order, so the checked position is the source's ordinal.
        int checked = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        // A row must be checked: with none, getCheckedItemPosition returns -1 and the values()
        // lookup throws ArrayIndexOutOfBoundsException.
        boolean saved = welcomeManager.preferenceStore.setWelcomeSource(WelcomeSource.values()[checked].name());
        // The label is read at the same position, so labels needs at least as many entries as
        // WelcomeSource; for example, checked 1 saves values()[1].name() and reports labels[1].
        callback.onResult(saved ? labels[checked].toString() : null);
    }
}
