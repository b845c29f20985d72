package unnamed;

/**
 * Each get builds a new OfflineNotice from whatever contextFactory returns.
 */
public final class OfflineNoticeFactory implements Provider2 {
  private final Provider2 contextFactory;

  public OfflineNoticeFactory(Provider2 contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new OfflineNotice((EntityRegistryApi) contextFactory.get());
  }
}
