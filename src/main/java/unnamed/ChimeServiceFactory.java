package unnamed;

public final class ChimeServiceFactory implements Provider2<ChimeServiceComponent> {
  private final Provider2<ContextHelper> cidProvider;
  private final Provider2<ChimeConfig> configProvider;
  private final Provider2<ServiceData> dataProvider;

  public ChimeServiceFactory(Provider2<ContextHelper> cidProvider,
      Provider2<ChimeConfig> configProvider,
      Provider2<ServiceData> dataProvider) {
    this.cidProvider = cidProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final ChimeServiceComponent get() {
    // Each call builds a new component, and all three dependencies are set before it is returned.
    ChimeServiceComponent instance = new ChimeServiceComponent();
    DiagnosticLogger.setContextHelper(instance, (ContextHelper) cidProvider.get());
    DiagnosticLogger.setConfig(instance, (ChimeConfig) configProvider.get());
    DiagnosticLogger.setServiceData(instance, (ServiceData) dataProvider.get());
    return instance;
  }
}
