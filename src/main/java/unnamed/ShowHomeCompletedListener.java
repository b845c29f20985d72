/*
 * Logs event code 1000 through the current account's client when home finishes showing;
 * BaseVrActivity registers it for ShowHomeCompleted only when its logging flag is on.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ShowHomeCompletedListener implements EventListener {
    private final VrActivityDelegate peer;

    @Override
    public final void onEvent(Event event) {
        VrActivityDelegate peer = this.peer;
        peer.permissionHelper.getClient(peer.settings.getCurrentAccount()).logEvent(new BuildRequest().setPayload(RequestBuilder.forCode(1000)));
    }

    ShowHomeCompletedListener(VrActivityDelegate peer) {
        this.peer = peer;
    }
}
