package unnamed;

import javax.inject.Provider;

/**
 * The instance is shared, but each get returns a new InjectorModule.
 */
public final class InjectorModuleProvider implements Provider {
  public static final InjectorModuleProvider instance = new InjectorModuleProvider();

  @Override
  public final Object get() {
    return new InjectorModule();
  }
}
