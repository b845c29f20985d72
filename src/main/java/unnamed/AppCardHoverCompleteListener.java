/*
 * Callback for StopHoverCompleteEvent on a card. Inside one event transaction it sets render pass
 * 111 on the card when the card is interactive, then sends a fresh StopHoverCompleteEvent to all
 * four icon entities.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class AppCardHoverCompleteListener extends MainThreadEventCallback {
  private final AppCard card;

  AppCardHoverCompleteListener(AppCard card) {
      this.card = card;
  }

  @Override
  public final void onMainEvent(Entity entity, Event event) {
      card.dispatcher.a(card.uiContext.createEvent("StartEventTransaction"));

      // Only the render-pass change is gated; the icon events below are sent even after
      // interaction is disabled.
      if (card.interactive) {
          Event renderPassEvent =
                  card.uiContext.createEvent("vr::launcher::SetRenderPassDescendantsEvent");
          renderPassEvent.set("render_pass", 111);
          card.cardEntity.dispatchEvent(renderPassEvent);
      }

      card.backgroundIconBatched.dispatchEvent(
              card.uiContext.createEvent("StopHoverCompleteEvent"));
      card.foregroundIconBatched.dispatchEvent(
              card.uiContext.createEvent("StopHoverCompleteEvent"));
      card.backgroundIcon.dispatchEvent(card.uiContext.createEvent("StopHoverCompleteEvent"));
      card.foregroundIcon.dispatchEvent(card.uiContext.createEvent("StopHoverCompleteEvent"));

      card.dispatcher.a(card.uiContext.createEvent("StopEventTransaction"));
  }
}
