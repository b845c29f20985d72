/*
 * Subclasses shape the request by overriding getHeaders, getBody and getBodyContentType, and they
 * implement the two delivery methods. perform runs one whole exchange and delivers at most one
 * outcome, and none if the request was canceled.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request run by HttpRequestQueue. A request with a body is sent as a POST, one without
 * as a GET; the response body is handed to deliverResponse, any failure to deliverError.
 */
public abstract class NetworkRequest {
  public final String url;
  /** Requests can be cancelled together by tag (see HttpRequestQueue.cancelAll). */
  @Nullable public Object tag;
  /**
   * Volatile so that a cancel from another thread is seen by the dispatcher thread. It stops
   * delivery only and does not abort a request already in flight.
   */
  private volatile boolean canceled;

  protected NetworkRequest(String url) {
    this.url = url;
  }

  public Map getHeaders() {
    return Collections.emptyMap();
  }

  @Nullable
  protected byte[] getBody() {
    return null;
  }

  protected String getBodyContentType() {
    return "application/octet-stream";
  }

  public void cancel() {
    canceled = true;
  }

  public boolean isCanceled() {
    return canceled;
  }

  protected abstract void deliverResponse(byte[] body) throws Exception;

  protected abstract void deliverError(Exception error);

  /** Runs on the queue's dispatcher thread. A 2xx status counts as success. */
  final void perform() {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      // Header keys and values must be Strings. Otherwise the cast throws and the request ends in
      // deliverError.
      for (Object entry : getHeaders().entrySet()) {
        Map.Entry header = (Map.Entry) entry;
        connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
      }
      byte[] body = getBody();
      // Without a body the connection keeps its default method, GET.
      if (body != null) {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", getBodyContentType());
        try (OutputStream out = connection.getOutputStream()) {
          out.write(body);
        }
      }
      int status = connection.getResponseCode();
      // Example: a 304 or a 404 throws here and ends in deliverError.
      if (status < 200 || status > 299) {
        throw new IOException("Unexpected response code " + status + " for " + url);
      }
      byte[] response;
      try (InputStream in = connection.getInputStream()) {
        response = readAll(in);
      }
      // A cancel after the response arrived means nothing is delivered. An exception thrown by
      // deliverResponse is caught below and handed to deliverError.
      if (!canceled) {
        deliverResponse(response);
      }
    } catch (Exception e) {
      if (!canceled) {
        deliverError(e);
      }
    } finally {
      // disconnect runs on every path, after success or failure.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * Copies the stream in 4 KB chunks until read returns -1.
   */
  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int count;
    while ((count = in.read(buffer)) != -1) {
      out.write(buffer, 0, count);
    }
    return out.toByteArray();
  }
}
