package unnamed;

/**
 * Each get builds a new ProgressBarController from whatever contextFactory returns.
 */
public final class ProgressBarFactory implements Provider2 {
  private final Provider2 contextFactory;

  public ProgressBarFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new ProgressBarController((EntityRegistryApi) contextFactory.get());
  }
}
