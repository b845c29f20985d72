/*
 * Opens a clicked HTML link by exiting VR with an intent whose "url" extra is the event's href.
 * Only the first click with a non-empty href is acted on: controller.linkOpened is then set, and
 * later clicks are ignored.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.vr.internal.lullaby.Event;

final class HtmlLinkClickListener implements LegacyEventListener {
    private final AppCollectionController2 controller;

    HtmlLinkClickListener(AppCollectionController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        AppCollectionController2 controller = this.controller;
        String href = (String) event.get("href", String.class);
        if (!controller.linkOpened && !TextUtils.isEmpty(href)) {
            Intent browserIntent = new Intent();
            browserIntent.putExtra("url", href);
            controller.launcher.exitVr(13, browserIntent);
            controller.linkOpened = true;
        }
    }
}
