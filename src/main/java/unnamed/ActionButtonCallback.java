package unnamed;

import com.google.android.apps.vr.home.notifications.ActionButtonActivity;

/** Callback that receives an {@link ActionButtonActivity}. */
public interface ActionButtonCallback {
    /**
     * Receives the ActionButtonActivity to act on.
     */
    void onAction(ActionButtonActivity activity);
}
