package unnamed;

/**
 * Each get builds a new TermsOfServicePage from whatever contextFactory returns.
 */
public final class TermsOfServicePageFactory implements Provider2 {
  private final Provider2 contextFactory;

  public TermsOfServicePageFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new TermsOfServicePage((EntityRegistryApi) contextFactory.get());
  }
}
