/*
 * Builds a fresh ChimeNotificationSender on every get(), pulling the notifier, thread repository
 * and account store from their providers in constructor order. Nothing is cached here, so whether
 * senders share these dependencies depends only on the providers passed in.
 */
package unnamed;

import javax.inject.Provider;

public final class ChimeNotificationSenderFactory implements Provider<ChimeNotificationSender> {
  private final Provider<ApiClient2> notifierProvider;
  private final Provider<Helper> threadRepositoryProvider;
  private final Provider<ChannelStore> accountStoreProvider;

  public ChimeNotificationSenderFactory(Provider<ApiClient2> notifierProvider,
      Provider<Helper> threadRepositoryProvider,
      Provider<ChannelStore> accountStoreProvider) {
    this.notifierProvider = notifierProvider;
    this.threadRepositoryProvider = threadRepositoryProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public final ChimeNotificationSender get() {
    return new ChimeNotificationSender((ApiClient2) notifierProvider.get(),
        (Helper) threadRepositoryProvider.get(),
        (ChannelStore) accountStoreProvider.get());
  }
}
