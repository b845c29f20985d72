/*
 * Dialog listener that, whichever button is pressed, asks the system for the external storage read
 * permission on behalf of the main activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import com.google.android.apps.vr.home.app.MainActivity;

/**
 * {@link android.content.DialogInterface.OnClickListener} that requests the storage read permission.
 */
public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The result arrives in the activity's onRequestPermissionsResult with request code 12345.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 12345);
    }

    public StoragePermissionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
