package unnamed;

/**
 * Each get builds a new StandardButton from whatever contextFactory returns.
 */
public final class StandardButtonFactory implements Provider2 {
  private final Provider2 contextFactory;

  public StandardButtonFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new StandardButton((EntityRegistryApi) contextFactory.get());
  }
}
