/*
 * Button action for the dialog built by showDialog; it exits VR with the intent taken from the
 * AuthException, passing 14 where HTML links pass 13.
 */
package unnamed;

import android.content.Intent;

import com.google.vr.internal.lullaby.Event;

final class SettingsLaunchAction extends MainThreadEventCallback {
    private final AppCollectionController2 controller;
    private final Intent intent;

    SettingsLaunchAction(AppCollectionController2 controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.controller.launcher.exitVr(14, this.intent);
    }
}
