/*
 * A Provider that assembles a ChimeUpstreamManager from eleven collaborators, asking each provider
 * again on every get. The static create only forwards to the constructor. Several provider fields
 * have names that differ from the types their values are cast to: taskStoreProvider yields a
 * ThreadStore, requestIdGeneratorProvider a DiagnosticLogger, authTokenProvider a ContextHelper
 * and clockProvider a BindingRegistry.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/** Each get builds a new ChimeUpstreamManager; the arguments follow its constructor order. */
public final class ChimeSessionFactory implements Provider {
  private final Provider accountProvider;
  private final Provider taskStoreProvider;
  private final Provider gcmSenderProvider;
  private final Provider configProvider;
  /**
   * Both map providers must yield a Map, but the keys and values are not checked here.
   */
  private final Provider sendersProvider;
  private final Provider payloadSplittersProvider;
  private final Provider payloadFactoryProvider;
  private final Provider requestIdGeneratorProvider;
  private final Provider eventLoggerProvider;
  private final Provider authTokenProvider;
  private final Provider clockProvider;

  public ChimeSessionFactory(Provider accountProvider, Provider taskStoreProvider,
      Provider gcmSenderProvider, Provider configProvider, Provider sendersProvider,
      Provider payloadSplittersProvider, Provider payloadFactoryProvider,
      Provider requestIdGeneratorProvider, Provider eventLoggerProvider,
      Provider authTokenProvider, Provider clockProvider) {
    this.accountProvider = accountProvider;
    this.taskStoreProvider = taskStoreProvider;
    this.gcmSenderProvider = gcmSenderProvider;
    this.configProvider = configProvider;
    this.sendersProvider = sendersProvider;
    this.payloadSplittersProvider = payloadSplittersProvider;
    this.payloadFactoryProvider = payloadFactoryProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.authTokenProvider = authTokenProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Arguments are forwarded in the constructor's parameter order; since every parameter has the
   * same raw Provider type, swapping two of them would compile and go wrong only at a cast in get.
   */
  public static ChimeSessionFactory create(Provider accountProvider, Provider taskStoreProvider,
      Provider gcmSenderProvider, Provider configProvider, Provider sendersProvider,
      Provider payloadSplittersProvider, Provider payloadFactoryProvider,
      Provider requestIdGeneratorProvider, Provider eventLoggerProvider,
      Provider authTokenProvider, Provider clockProvider) {
    return new ChimeSessionFactory(accountProvider, taskStoreProvider, gcmSenderProvider,
        configProvider, sendersProvider, payloadSplittersProvider, payloadFactoryProvider,
        requestIdGeneratorProvider, eventLoggerProvider, authTokenProvider, clockProvider);
  }

  @Override
  public final Object get() {
    // The casts run in argument order; the two Maps are raw, so wrong contents do not fail here
    // but only where their entries are used.
    return new ChimeUpstreamManager(
        (ChannelStore) accountProvider.get(),
        (ThreadStore) taskStoreProvider.get(),
        (UpstreamMessenger) gcmSenderProvider.get(),
        (ChimeConfig) configProvider.get(),
        (Map) sendersProvider.get(),
        (Map) payloadSplittersProvider.get(),
        (AuthorizationPayloadFactory) payloadFactoryProvider.get(),
        (DiagnosticLogger) requestIdGeneratorProvider.get(),
        (MediaCache) eventLoggerProvider.get(),
        (ContextHelper) authTokenProvider.get(),
        (BindingRegistry) clockProvider.get());
  }
}
