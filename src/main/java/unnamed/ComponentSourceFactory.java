/*
 * Wraps a config provider for dependency injection; create does the same as the constructor.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new AuthorizationPayloadFactory over the notification config. */
public final class ComponentSourceFactory implements Provider {
  private final Provider configProvider;

  public ComponentSourceFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  public static ComponentSourceFactory create(Provider configProvider) {
    return new ComponentSourceFactory(configProvider);
  }

  @Override
  public final Object get() {
    // Casts whatever configProvider yields to ChimeConfig, so any other type fails with
    // ClassCastException; nothing is cached between calls.
    return new AuthorizationPayloadFactory((ChimeConfig) configProvider.get());
  }
}
