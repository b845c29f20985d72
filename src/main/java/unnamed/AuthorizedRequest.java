/*
 * Sends a JSON request with a bearer token in the Authorization header, passing null as the body
 * argument to the parent.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

final class AuthorizedRequest extends JsonNetworkRequest {
    private final Map headers;

    public AuthorizedRequest(String url, @Nullable String accessToken, ResponseListener listener, RequestErrorListener errorListener) {
        super(url, null, listener, errorListener);
        this.headers = new HashMap();
        // A null token is formatted as the text "Bearer null".
        this.headers.put("Authorization", String.format("Bearer %s", accessToken));
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}
