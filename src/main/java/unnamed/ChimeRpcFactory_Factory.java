/*
 * Provider that creates a new ChimeRpcFactory on each get() and fills its public fields from
 * eleven providers through InjectorModule. Nine values are injected; the subscription parser and
 * notification parser providers are called, but their results are not stored. Because every
 * argument is a raw Provider, swapping two constructor arguments still compiles and shows up only
 * at run time.
 */
package unnamed;

import javax.inject.Provider;

public final class ChimeRpcFactory_Factory implements Provider {
  public ChimeRpcFactory_Factory(Provider threadStateBuilderProvider,
      Provider responseFactoryProvider,
      Provider registrationContextProvider,
      Provider subscriptionContextProvider,
      Provider renderContextProvider,
      Provider subscriptionParserProvider,
      Provider ackContextProvider,
      Provider notificationParserProvider,
      Provider updateContextProvider,
      Provider notificationContextProvider,
      Provider registrationParserProvider) {
    this.threadStateBuilderProvider = threadStateBuilderProvider;
    this.responseFactoryProvider = responseFactoryProvider;
    this.registrationContextProvider = registrationContextProvider;
    this.subscriptionContextProvider = subscriptionContextProvider;
    this.renderContextProvider = renderContextProvider;
    this.subscriptionParserProvider = subscriptionParserProvider;
    this.ackContextProvider = ackContextProvider;
    this.notificationParserProvider = notificationParserProvider;
    this.updateContextProvider = updateContextProvider;
    this.notificationContextProvider = notificationContextProvider;
    this.registrationParserProvider = registrationParserProvider;
  }

  @Override
  public final Object get() {
    // A fresh factory is made per call and nothing is cached here, so whether dependencies are
    // shared depends on the providers passed in.
    ChimeRpcFactory instance = new ChimeRpcFactory();
    InjectorModule.injectThreadStateUpdateBuilder(
        instance, (ThreadStateUpdateBuilder) threadStateBuilderProvider.get());
    InjectorModule.injectResponseFactory(
        instance, (ResponseFactory) responseFactoryProvider.get());
    InjectorModule.injectRegistrationContext(instance, registrationContextProvider.get());
    InjectorModule.injectSubscriptionContext(instance, subscriptionContextProvider.get());
    InjectorModule.injectRenderContext(
        instance, (RenderContext) renderContextProvider.get());
    // The value is fetched and dropped; no field of the factory refers to it.
    subscriptionParserProvider.get();
    InjectorModule.injectAckContext(instance, (AckContext) ackContextProvider.get());
    notificationParserProvider.get();
    InjectorModule.injectUpdateContext(
        instance, (UpdateContext) updateContextProvider.get());
    InjectorModule.injectNotificationContext(instance, notificationContextProvider.get());
    InjectorModule.injectRegistrationParser(instance,
        (RegistrationParser) registrationParserProvider.get());
    return instance;
  }

  private final Provider threadStateBuilderProvider;

  private final Provider
      responseFactoryProvider;

  private final Provider registrationContextProvider;

  private final Provider subscriptionContextProvider;

  private final Provider
      renderContextProvider;

  private final Provider subscriptionParserProvider;

  private final Provider ackContextProvider;

  private final Provider notificationParserProvider;

  private final Provider
      updateContextProvider;

  private final Provider notificationContextProvider;

  private final Provider registrationParserProvider;
}
