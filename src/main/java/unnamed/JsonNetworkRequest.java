/*
 * Adapts NetworkRequest to JSON. getBody supplies the optional object as UTF-8 bytes and declares
 * a JSON content type. deliverResponse parses the response bytes into a JSONObject for the
 * listener, and deliverError forwards failures to the error listener.
 */
package unnamed;

import android.support.annotation.Nullable;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A request whose response is a JSON object. With a body the object is posted, otherwise the URL
 * is fetched with GET.
 */
public class JsonNetworkRequest extends NetworkRequest {
  @Nullable private final JSONObject body;
  private final ResponseListener listener;
  private final RequestErrorListener errorListener;

  public JsonNetworkRequest(String url, @Nullable JSONObject body, ResponseListener listener,
      RequestErrorListener errorListener) {
    super(url);
    this.body = body;
    this.listener = listener;
    this.errorListener = errorListener;
  }

  @Override
  @Nullable
  protected byte[] getBody() {
    // The object is serialized again on every call, so any changes made to it after construction
    // are sent.
    return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
  }

  @Override
  protected String getBodyContentType() {
    return "application/json; charset=utf-8";
  }

  @Override
  protected void deliverResponse(byte[] response) throws Exception {
    // A response that isn't a JSON object makes the JSONObject constructor throw JSONException,
    // which leaves this method before the listener is called.
    listener.onResponse(new JSONObject(new String(response, StandardCharsets.UTF_8)));
  }

  @Override
  protected void deliverError(Exception error) {
    errorListener.onErrorResponse(error);
  }
}
