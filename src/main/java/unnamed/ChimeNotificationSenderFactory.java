package unnamed;

public final class ChimeNotificationSenderFactory implements Provider2<ChimeNotificationSender> {
  private final Provider2<ApiClient2> notifierProvider;
  private final Provider2<Helper> threadRepositoryProvider;
  private final Provider2<ChannelStore> accountStoreProvider;

  public ChimeNotificationSenderFactory(Provider2<ApiClient2> notifierProvider,
      Provider2<Helper> threadRepositoryProvider,
      Provider2<ChannelStore> accountStoreProvider) {
    this.notifierProvider = notifierProvider;
    this.threadRepositoryProvider = threadRepositoryProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public final ChimeNotificationSender get() {
    // Each get builds a new sender. The argument order matches the constructor.
    return new ChimeNotificationSender((ApiClient2) notifierProvider.get(),
        (Helper) threadRepositoryProvider.get(),
        (ChannelStore) accountStoreProvider.get());
  }
}
