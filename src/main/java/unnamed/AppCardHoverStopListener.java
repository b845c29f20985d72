/*
 * Handles the end of hover on a card. It sets render pass 112 only when the card is interactive,
 * then always hides the info panel and stops hover on the icons, shadow and batched icons. Unlike
 * the start listener, it sends no transaction events.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class AppCardHoverStopListener extends MainThreadEventCallback {

    private final AppCard card;

    AppCardHoverStopListener(AppCard card) {
        this.card = card;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        if (card.interactive) {
            Event renderPassEvent =
                    card.uiContext.createEvent("vr::launcher::SetRenderPassDescendantsEvent");
            renderPassEvent.set("render_pass", 112);
            card.cardEntity.dispatchEvent(renderPassEvent);
        }
        // These run even for a non-interactive card, so disabling during a hover still hides the
        // info panel.
        card.infoBackground.dispatchEvent(card.uiContext.createEvent("HideAppCardInfo"));
        card.backgroundIcon.dispatchEvent(card.uiContext.createEvent("lull::StopHoverEvent"));
        card.foregroundIcon.dispatchEvent(card.uiContext.createEvent("lull::StopHoverEvent"));
        card.foregroundIconShadow.dispatchEvent(card.uiContext.createEvent("lull::StopHoverEvent"));
        card.backgroundIconBatched.dispatchEvent(
                card.uiContext.createEvent("lull::StopHoverEvent"));
        card.foregroundIconBatched.dispatchEvent(
                card.uiContext.createEvent("lull::StopHoverEvent"));
    }
}
