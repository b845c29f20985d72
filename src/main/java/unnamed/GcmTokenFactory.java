/*
 * An injection Provider that asks the given provider for a GcmMessenger on every get, so each new
 * UpstreamMessenger wraps whatever that provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new UpstreamMessenger over the GcmMessenger. */
public final class GcmTokenFactory implements Provider {
  private final Provider gcmMessengerProvider;

  public GcmTokenFactory(Provider gcmMessengerProvider) {
    this.gcmMessengerProvider = gcmMessengerProvider;
  }

  public static GcmTokenFactory create(Provider gcmMessengerProvider) {
    return new GcmTokenFactory(gcmMessengerProvider);
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the inner provider returns anything other than a
    // GcmMessenger.
    return new UpstreamMessenger((GcmMessenger) gcmMessengerProvider.get());
  }
}
