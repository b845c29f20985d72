/*
 * Robolectric shadow for gRPC's ServiceProviders that replaces only isAndroid, so provider lookup
 * always takes the JVM's service loader path.
 */
package com.google.android.apps.vr.home.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * gRPC looks up its providers (channel transports among them) through the JVM's service loader,
 * except on Android, where it tries a fixed list of its own transports. Robolectric's class path
 * holds the Android classes, so gRPC takes the Android path although the service loader works
 * here. Listed in robolectric.properties, this shadow lets gRPC see the JVM, so that the channel
 * provider registered under META-INF/services (the replacement discovery server's) is found.
 */
@Implements(className = "io.grpc.ServiceProviders")
public class ShadowServiceProviders {

  @Implementation
  protected static boolean isAndroid(ClassLoader classLoader) {
    // The class loader argument is ignored, and the answer is false for every caller.
    return false;
  }
}
