package unnamed;

import android.text.TextUtils;

/** Sends the image payload, or falls back when there is none. */
public class PayloadSender {
    public final MagicWindowConfig transport;
    public final HomeData message;
    public final FallbackHandler fallback;
    public final HomeItem session;

    /**
     * Constructor.
     *
     * @param transport The transport for sending the payload.
     * @param message   The message holding the image payload.
     * @param fallback  Called when there is no payload to send. May be null.
     * @param session   Item whose content id is sent with the payload.
     */
    public PayloadSender(
            MagicWindowConfig transport, HomeData message, FallbackHandler fallback, HomeItem session) {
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
            transport.performSearch2(query, session.content.id, imagePayload);
            return;
        }

        if (fallback != null) {
            fallback.releaseTransient();
        }
    }
}
