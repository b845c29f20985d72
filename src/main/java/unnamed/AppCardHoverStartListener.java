/*
 * Handles the start of hover on a card. When the card is interactive it sets render pass 113 on
 * the card, starts hover on the icons, shadow and batched icons, and sends ShowAppCardInfo to the
 * info background, all inside one event transaction. When the card is not interactive it does
 * nothing.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class AppCardHoverStartListener extends MainThreadEventCallback {

    private final AppCard card;

    AppCardHoverStartListener(AppCard card) {
        this.card = card;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        // The transaction start and stop sit inside this check, so a non-interactive card sends no
        // transaction events either.
        if (card.interactive) {
            card.dispatcher.a(card.uiContext.createEvent("StartEventTransaction"));

            Event renderPassEvent =
                    card.uiContext.createEvent("vr::launcher::SetRenderPassDescendantsEvent");
            renderPassEvent.set("render_pass", 113);
            card.cardEntity.dispatchEvent(renderPassEvent);

            card.backgroundIcon.dispatchEvent(card.uiContext.createEvent("lull::StartHoverEvent"));
            card.foregroundIcon.dispatchEvent(card.uiContext.createEvent("lull::StartHoverEvent"));
            card.foregroundIconShadow.dispatchEvent(
                    card.uiContext.createEvent("lull::StartHoverEvent"));
            card.infoBackground.dispatchEvent(card.uiContext.createEvent("ShowAppCardInfo"));

            card.backgroundIconBatched.dispatchEvent(
                    card.uiContext.createEvent("lull::StartHoverEvent"));
            card.foregroundIconBatched.dispatchEvent(
                    card.uiContext.createEvent("lull::StartHoverEvent"));

            card.dispatcher.a(card.uiContext.createEvent("StopEventTransaction"));
        }
    }
}
