/*
 * Creates a ChimeServiceComponent on each get(), then fills it through three DiagnosticLogger
 * setters with the context helper, config and service data, in that order. The component is fully
 * set before it is returned.
 */
package unnamed;

import javax.inject.Provider;

public final class ChimeServiceFactory implements Provider<ChimeServiceComponent> {
  private final Provider<ContextHelper> cidProvider;
  private final Provider<ChimeConfig> configProvider;
  private final Provider<ServiceData> dataProvider;

  public ChimeServiceFactory(Provider<ContextHelper> cidProvider,
      Provider<ChimeConfig> configProvider,
      Provider<ServiceData> dataProvider) {
    this.cidProvider = cidProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final ChimeServiceComponent get() {
    ChimeServiceComponent instance = new ChimeServiceComponent();
    DiagnosticLogger.setContextHelper(instance, (ContextHelper) cidProvider.get());
    DiagnosticLogger.setConfig(instance, (ChimeConfig) configProvider.get());
    DiagnosticLogger.setServiceData(instance, (ServiceData) dataProvider.get());
    return instance;
  }
}
