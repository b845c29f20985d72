package unnamed;

/**
 * Each get() builds a new PageNavigator with an empty stack.
 */
public final class NavigatorFactory implements Provider2 {
  private final Provider2 provider;

  private NavigatorFactory(Provider2 provider) {
    this.provider = provider;
  }

  public static NavigatorFactory create(Provider2 provider) {
    return new NavigatorFactory(provider);
  }

  @Override
  public final Object get() {
    return new PageNavigator((PageRegistry) provider.get());
  }
}
