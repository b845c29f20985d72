/*
 * Sends GlideCenter to a card's inner entity; HoverStopListener runs it at once or posts it with a
 * delay.
 */
package unnamed;

final class GlideCenterRunnable implements Runnable {
    private final WheelCard card;

    @Override
    public final void run() {
        this.card.innerEntity.sendNamedEvent("GlideCenter");
    }

    GlideCenterRunnable(WheelCard card) {
        this.card = card;
    }
}
