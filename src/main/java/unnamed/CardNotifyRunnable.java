/*
 * Walks every card of one wheel and asks each card's presenter to flush its image loads; WheelList
 * stores it through runWhenAttached when a wheel leaves the attached window.
 */
package unnamed;

import java.util.Iterator;

final class CardNotifyRunnable implements Runnable {


    private final GuideWheel wheel;

    @Override
    public final void run() {

        Iterator iterator = this.wheel.cards.iterator();

        while(iterator.hasNext()) {
            WheelCard card = (WheelCard)iterator.next();

            card.host.flushImageLoads();

        }

    }

    CardNotifyRunnable(GuideWheel wheel) {
        this.wheel = wheel;
    }
}
