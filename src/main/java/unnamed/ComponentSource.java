package unnamed;

import javax.inject.Provider;

/**
 * Supplies a new {@link AuthorizationPayloadFactory} built from the supplied {@link ChimeConfig}.
 */
public class ComponentSource implements Provider {
  public final Provider supplier;

  public ComponentSource(Provider supplier) {
    this.supplier = supplier;
  }

  /**
   * Creates a new factory instance.
   */
  public AuthorizationPayloadFactory newFactory() {
    return new AuthorizationPayloadFactory((ChimeConfig) supplier.get());
  }

  /** Creates the source from a supplier of {@link ChimeConfig}. */
  public static ComponentSource create(Provider supplier) {
    return new ComponentSource(supplier);
  }

  @Override
  public Object get() {
    // Each get() reads the supplier again and builds a new factory, so no instance is shared
    // between calls.
    return newFactory();
  }
}
