/*
 * When hover stops, tells the hovered card's presenter onAppear and recentres every card in that
 * card's group of three: cards in the centred window get GlideCenter at once, and the others get
 * it after 50 ms.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class HoverStopListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        card.host.onAppear();
        GuideWheel wheel = card.wheel;
        int startIndex = card.getFirstVisibleIndex();
        int endIndex = card.getLastVisibleIndex();

        for(int index = startIndex; index <= endIndex; ++index) {
            final WheelCard visibleCard = (WheelCard) wheel.cards.get(index);
            //中心窗口内的卡片立即居中，其余延迟50ms居中
            final GlideCenterRunnable callback = new GlideCenterRunnable(visibleCard);
            if (visibleCard.isInCenterWindow()) {
                callback.run();
            } else {
                // The callback is pushed before it is posted so HoverStartListener can pop and
                // cancel it if hover starts again within the 50 ms.
                visibleCard.pendingCallbacks.push(callback);
                visibleCard.handler.postDelayed(callback, 50L);
            }
        }

    }

    HoverStopListener(WheelCard card) {
        this.card = card;
    }
}
