package unnamed;

// Binds items at a fixed card position.
public class CardBinding {
    public final MagicWindowBuilder cardHost;
    public final int position;

    public CardBinding(MagicWindowBuilder cardHost, int position) {
        this.cardHost = cardHost;
        this.position = position;
    }

    /**
     * Every bind uses the position fixed at construction.
     */
    public void bind(DiscoveryMetadata item) {
        // Forward the bind call to the host with this position.
        cardHost.logAndShow(position, item);
    }
}
