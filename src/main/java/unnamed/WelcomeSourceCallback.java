/*
 * Reports the outcome of a welcome source change. A non-null String is the new source and is named
 * in a toast, while null means the change failed. The owner's activity is refreshed in both cases.
 */
package unnamed;

import android.widget.Toast;

final class WelcomeSourceCallback implements BooleanCallback {
    private final WelcomeSourceClickListener owner;

    @Override
    public final void onResult(Object obj) {
        // The result must be a String or null, or this cast throws.
        String str = (String) obj;
        if (str != null) {
            Toast.makeText(this.owner.activity, String.format("Welcome source changed to %s", new Object[]{str}), 1).show();
        } else {
            Toast.makeText(this.owner.activity, "Welcome source failed to change!", 1).show();
        }
        this.owner.activity.refresh();
    }

    WelcomeSourceCallback(WelcomeSourceClickListener welcomeSourceClickListener) {
        this.owner = welcomeSourceClickListener;
    }
}
