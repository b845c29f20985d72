package unnamed;

/**
 * Supplies a new {@link AuthorizationPayloadFactory} built from the supplied {@link ChimeConfig}.
 */
public class ComponentSource implements InstanceSource {
  public final InstanceSource supplier;

  public ComponentSource(InstanceSource supplier) {
    this.supplier = supplier;
  }

  /**
   * Creates a new factory instance.
   */
  public AuthorizationPayloadFactory newFactory() {
    return new AuthorizationPayloadFactory((ChimeConfig) supplier.get());
  }

  /** Creates the source from a supplier of {@link ChimeConfig}. */
  public static ComponentSource create(InstanceSource supplier) {
    return new ComponentSource(supplier);
  }

  @Override
  public Object get() {
    // Each get() reads the supplier again and builds a new factory, so no instance is shared
    // between calls.
    return newFactory();
  }
}
