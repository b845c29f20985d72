package unnamed;

/**
 * Each get builds a new SeeMoreCard from whatever contextFactory returns.
 */
public final class SeeMoreCardFactory implements Provider2 {
  private final Provider2 contextFactory;

  public SeeMoreCardFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new SeeMoreCard((EntityRegistryApi) contextFactory.get());
  }
}
