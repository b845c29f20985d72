/*
 * When hover starts on a card outside the centred window of three, every card in that card's group
 * of three that is also outside the centre cancels its pending recentre and glides left or right
 * out of the way. Hovering a card inside the centred window only tells its presenter onDisappear.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class HoverStartListener implements EventListener {
    private final WheelCard card;

    //监听HoverStartEvent事件
    @Override
    public final void onEvent(Event event) {
        if (this.card.isInCenterWindow()) {
            this.card.host.onDisappear();
        } else {
            GuideWheel wheel = this.card.wheel;
            int startIndex = this.card.getFirstVisibleIndex();
            int endIndex = this.card.getLastVisibleIndex();

            for(int index = startIndex; index <= endIndex; ++index) {
                //依次取窗口范围内的Card
                final WheelCard card = (WheelCard) wheel.cards.get(index);

                if (!card.isInCenterWindow()) {
                    // Cancels the GlideCenter callbacks posted by HoverStopListener so that a late
                    // recentre cannot override the glide sent below.
                    while(!card.pendingCallbacks.isEmpty()) {
                        card.handler.removeCallbacks((Runnable) card.pendingCallbacks.pop());
                    }

                    if (card.isBeforeFocus()) {
                        String eventName = "GlideLeft";
                        // Example with focusedIndex 3: card 1 has position (1-3)%3 = -2, shifted
                        // to 1, below 2, so it gets GlideFarLeft; card 2 has position 2 and gets
                        // plain GlideLeft.
                        if (card.getPositionInWindow() < 2) {
                            eventName = "GlideFarLeft";
                        }
                        card.innerEntity.sendNamedEvent(eventName);
                    } else {
                        String eventName = "GlideRight";
                        // Example with focusedIndex 0: card 3 has position 0 and gets GlideRight,
                        // while cards 4 and 5 have positions 1 and 2 and get GlideFarRight.
                        if (card.getPositionInWindow() > 0) {
                            eventName = "GlideFarRight";
                        }

                        card.innerEntity.sendNamedEvent(eventName);
                    }
                }
            }

        }
    }
    HoverStartListener(WheelCard card) {
        this.card = card;
    }
}
