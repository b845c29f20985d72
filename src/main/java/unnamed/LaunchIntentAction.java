/*
 * Pairs an Intent with its owning controller; launch hands that intent to the owner's daydream
 * context. The account switcher uses it as its settings action.
 */
package unnamed;

import android.content.Intent;

public class LaunchIntentAction {
    public final AppCollectionController2 owner;
    public final Intent intent;

    public void launch() {
        this.owner.daydreamContext.launchIntent(this.intent);
    }

    public LaunchIntentAction(AppCollectionController2 controller, Intent intent) {
        this.owner = controller;
        this.intent = intent;
    }
}
