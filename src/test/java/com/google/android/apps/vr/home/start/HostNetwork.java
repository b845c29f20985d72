/*
 * Installs, once for the whole test run, a URL stream handler factory that handles only https.
 * URLs on the reauth host and path are rewritten through ReauthServer.local. Every other https URL
 * is rebuilt against a URL made before the factory existed, so it keeps the JVM's own handler.
 * Other protocols get null from the factory and keep their default handlers.
 */
package com.google.android.apps.vr.home.start;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import unnamed.ReauthServer;

/**
 * The network as this machine gives it to every run and test (a listener of the test runs, named
 * in the pom): Google's reauth API, which can't be reached from here, is answered by its stand-in
 * on this machine (ReauthServer); every other address is reached as usual.
 */
public class HostNetwork extends RunListener {
  @Override
  public void testRunStarted(Description description) throws IOException {
    // Made before the factory is set, so it keeps the JVM's own https handler.
    URL internet = new URL("https://localhost/");
    // The JVM accepts one factory per process and throws an Error on a second call. This therefore
    // has to run once per JVM, which testRunStarted does.
    URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null
        : new URLStreamHandler() {
          @Override
          protected URLConnection openConnection(URL url) throws IOException {
            return openConnection(url, null);
          }

          @Override
          protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            // Both host and path must match. Any other path on the reauth host goes out as usual.
            URL target = url.getHost().equals(ReauthServer.HOST)
                    && url.getPath().startsWith(ReauthServer.PATH)
                ? ReauthServer.local(url) : new URL(internet, url.toExternalForm());
            // Keeps the caller's choice of proxy.
            return proxy == null ? target.openConnection() : target.openConnection(proxy);
          }
        });
  }
}
