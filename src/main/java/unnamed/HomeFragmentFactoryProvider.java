/*
 * Supplies a new HomeFragmentFactory on every get(). It resolves the home controller at that time
 * but passes the state provider on unresolved, so each page the factory creates gets its own
 * state. The static create only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;

public class HomeFragmentFactoryProvider implements Provider {
  public final Provider stateProvider;
  public final Provider controllerProvider;

  public HomeFragmentFactoryProvider(
      Provider stateProvider,
      Provider controllerProvider) {
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
  }

  public HomeFragmentFactory createFragmentFactory() {
    return new HomeFragmentFactory(stateProvider, (HomeController) controllerProvider.get());
  }

  public static HomeFragmentFactoryProvider create(
      Provider stateProvider,
      Provider controllerProvider) {

    return new HomeFragmentFactoryProvider(stateProvider, controllerProvider);
  }

  @Override
  public Object get() {
    return this.createFragmentFactory();
  }
}
