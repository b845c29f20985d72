package unnamed;

public final class ChimeRpcFactory_Factory implements fud {
  /**
   * All eleven providers share one type, so arguments are matched only by position. A swapped pair
   * still compiles.
   */
  public ChimeRpcFactory_Factory(fud threadStateBuilderProvider,
      fud responseFactoryProvider,
      fud registrationContextProvider,
      fud subscriptionContextProvider,
      fud renderContextProvider,
      fud subscriptionParserProvider,
      fud ackContextProvider,
      fud notificationParserProvider,
      fud updateContextProvider,
      fud notificationContextProvider,
      fud registrationParserProvider) {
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
  public final Object b_() {
    // Each call creates a new ChimeRpcFactory and calls every provider exactly once, in this fixed
    // order. A provider returning another type fails with ClassCastException wherever a cast is
    // applied.
    ChimeRpcFactory instance = new ChimeRpcFactory();
    InjectorModule.injectThreadStateBuilder(
        instance, (ThreadStateUpdateBuilder) threadStateBuilderProvider.b_());
    InjectorModule.injectResponseFactory(
        instance, (ResponseFactory) responseFactoryProvider.b_());
    InjectorModule.injectRegistrationContext(instance, registrationContextProvider.b_());
    InjectorModule.injectSubscriptionContext(instance, subscriptionContextProvider.b_());
    InjectorModule.injectRenderContext(
        instance, (RenderContext) renderContextProvider.b_());
    subscriptionParserProvider.b_();
    InjectorModule.injectAckContext(instance, (AckContext) ackContextProvider.b_());
    notificationParserProvider.b_();
    InjectorModule.injectUpdateContext(
        instance, (UpdateContext) updateContextProvider.b_());
    InjectorModule.injectNotificationContext(instance, notificationContextProvider.b_());
    InjectorModule.injectRegistrationParser(instance,
        (RegistrationParser) registrationParserProvider.b_());
    return instance;
  }

  private final fud threadStateBuilderProvider;

  private final fud
      responseFactoryProvider;

  private final fud registrationContextProvider;

  private final fud subscriptionContextProvider;

  private final fud
      renderContextProvider;

  private final fud subscriptionParserProvider;

  private final fud ackContextProvider;

  private final fud notificationParserProvider;

  private final fud
      updateContextProvider;

  private final fud notificationContextProvider;

  private final fud registrationParserProvider;
}
