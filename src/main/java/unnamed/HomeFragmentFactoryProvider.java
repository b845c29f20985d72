package unnamed;

/**
 * Every get() builds a new HomeFragmentFactory and resolves the HomeController again.
 * stateProvider is shared by all factories it makes.
 */
public class HomeFragmentFactoryProvider implements Provider2 {
  public final Provider2 stateProvider;
  public final Provider2 controllerProvider;

  public HomeFragmentFactoryProvider(
      Provider2 stateProvider,
      Provider2 controllerProvider) {
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
  }

  public HomeFragmentFactory createFragmentFactory() {
    return new HomeFragmentFactory(stateProvider, (HomeController) controllerProvider.get());
  }

  public static HomeFragmentFactoryProvider create(
      Provider2 stateProvider,
      Provider2 controllerProvider) {

    return new HomeFragmentFactoryProvider(stateProvider, controllerProvider);
  }

  @Override
  public Object get() {
    return this.createFragmentFactory();
  }
}
