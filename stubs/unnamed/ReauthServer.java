package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Google's reauth server (the account settings API under
 * https://www.googleapis.com/reauth/), a sign-in service that can't be had here. It runs as a
 * small HTTP server on this machine, and the runs and tests send that API's requests to it (see
 * local). It answers GET .../users/me/settings for the account whose OAuth token, for the reauth
 * scope, the request carries: the account's PIN settings, the JSON that ReauthStatus reads. No
 * account here has a PIN, since PINs are set on Google's own pages, so each one's PIN is
 * configurable and not active. A request with no such token is refused (401), as the real server
 * refuses it.
 */
public final class ReauthServer {
  /** Where the code reaches the reauth API; the host's other APIs are not stood in for. */
  public static final String HOST = "www.googleapis.com";
  public static final String PATH = "/reauth/";
  private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/accounts.reauth";
  private static HttpServer server;

  private ReauthServer() {}

  /** The address on this machine that answers the given URL of the reauth API. */
  public static synchronized URL local(URL url) throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext(PATH, ReauthServer::answer);
      server.start();
    }
    InetSocketAddress address = server.getAddress();
    return new URL("http", address.getHostString(), address.getPort(), url.getFile());
  }

  private static void answer(HttpExchange exchange) throws IOException {
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    String account = authorization != null && authorization.startsWith("Bearer ")
        ? GoogleAccounts.tokenAccount(authorization.substring(7), SCOPE) : null;
    int status;
    String body;
    if (!exchange.getRequestURI().getPath().equals(PATH + "v1beta/users/me/settings")) {
      status = 404;
      body = "{\"error\": {\"code\": 404, \"message\": \"Not found\"}}";
    } else if (!exchange.getRequestMethod().equals("GET")) {
      status = 405;
      body = "{\"error\": {\"code\": 405, \"message\": \"Method not allowed\"}}";
    } else if (account == null) {
      status = 401;
      body = "{\"error\": {\"code\": 401, \"message\": \"Invalid credentials\"}}";
    } else {
      status = 200;
      // Every account that passes the token check gets this same body, a PIN that is configurable
      // and not active, whereas the real server reports the account's own PIN settings.
      body = "{\"pin\": {\"status\": \"configurable\"}}";
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
