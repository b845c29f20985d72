package unnamed;

/**
 * Each get builds a new DetailsPage, which calls presenterFactory three times.
 */
public final class DetailsPageFactory implements Provider2 {
  private final Provider2 contextFactory;
  private final Provider2 presenterFactory;

  public DetailsPageFactory(Provider2 contextFactory,
      Provider2 presenterFactory) {
    this.contextFactory = contextFactory;
    this.presenterFactory = presenterFactory;
  }

  @Override
  public Object get() {
    return new DetailsPage((EntityRegistryApi) contextFactory.get(), presenterFactory);
  }
}
