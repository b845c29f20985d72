package unnamed;

/**
 * The instance is shared, but each create returns a new InjectorModule.
 */
public final class InjectorModuleProvider implements Provider2 {
  public static final InjectorModuleProvider instance = new InjectorModuleProvider();

  @Override
  public final Object create() {
    return new InjectorModule();
  }
}
