package unnamed;

import android.text.TextUtils;

/** Sends the image payload, or falls back when there is none. */
public class PayloadSender {
    public final SearchController transport;
    public final FeaturedContent message;
    public final CardCarousel fallback;
    public final CardItem session;

    /**
     * Constructor.
     *
     * @param transport The transport for sending the payload.
     * @param message   The message holding the image payload.
     * @param fallback  Called when there is no payload to send. May be null.
     * @param session   Item whose content kind is sent with the payload.
     */
    public PayloadSender(
            SearchController transport, FeaturedContent message, CardCarousel fallback, CardItem session) {
        this.transport = transport;
        this.message = message;
        this.fallback = fallback;
        this.session = session;
    }

    public void sendPayload() {
        String query = transport.query;
        byte[] imagePayload = message.imageBytes;

        // Sends only when the query is non-empty and the payload has at least one byte. Otherwise
        // it falls back, and a null fallback means nothing happens.
        if (!TextUtils.isEmpty(query) && imagePayload != null && imagePayload.length != 0) {
            // session and its content must be non-null here, or this throws NullPointerException.
            transport.performSearch2(query, session.content.kind, imagePayload);
            return;
        }

        if (fallback != null) {
            fallback.releaseTransient();
        }
    }
}
