package unnamed;

/**
 * Each get builds a new BackButton from whatever contextFactory returns.
 */
public final class BackButtonFactory implements Provider2 {
  private final Provider2 contextFactory;

  public BackButtonFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new BackButton((EntityRegistryApi) contextFactory.get());
  }
}
