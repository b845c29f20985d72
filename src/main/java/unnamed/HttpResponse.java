package unnamed;

import java.io.InputStream;
import java.util.List;

/**
 * An HTTP response.
 */
public final class HttpResponse {
    /** The list of headers included in the response. */
    public final List headers;
    public final InputStream body;
    public final int statusCode;
    /**
     * -1 means the length is unknown. As an int it cannot exceed Integer.MAX_VALUE.
     */
    public final int contentLength;

    public HttpResponse(int statusCode, List headers) {
        // No body and an unknown length.
        this(statusCode, headers, -1, null);
    }

    /**
     * Create a new HttpResponse.
     *
     * @param statusCode HTTP status code.
     * @param headers List of headers.
     * @param contentLength Content length, or -1 if not known.
     * @param body Input stream.
     */
    public HttpResponse(int statusCode, List headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        // The list is stored as given, not copied.
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
