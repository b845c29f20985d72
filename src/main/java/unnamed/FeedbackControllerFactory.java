/*
 * Dependency-injection provider that builds a new FeedbackController on every get() call. The
 * constructor stores ten raw Providers. get() resolves nine of them and casts each result to the
 * matching controller parameter type. The report-builder Provider is handed over unresolved, so
 * the controller calls it itself each time a FeedbackTask is constructed and gets a builder per
 * task.
 */
package unnamed;

import javax.inject.Provider;

public final class FeedbackControllerFactory implements Provider {

  @Override
  public final Object get() {
    // The fields are raw Provider types, so a wrong binding surfaces here as a ClassCastException
    // when get() runs, not when the factory is built. The argument order must match the
    // FeedbackController constructor one for one.
    return new FeedbackController(
        (ChannelState) flagConfigProvider.get(),
        (PackageInfoHelper) packageHelperProvider.get(),
        (InstalledPackagesProvider) installedPackagesProvider.get(),
        reportBuilderProvider,
        (ReportConfigFactory) requestBuilderProvider.get(),
        (HelpBuilderFactory) intentFactoryProvider.get(),
        (ActivityHelpFactory) intentSenderProvider.get(),
        (ConnectionBuilderFactory) clientBuilderFactoryProvider.get(),
        (ConnectionModule) connectionModuleProvider.get(),
        (OperationFactory) uploaderProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get(), so dependencies are created lazily
   * per controller.
   */
  public FeedbackControllerFactory(
      Provider flagConfigProvider,
      Provider packageHelperProvider,
      Provider installedPackagesProvider,
      Provider reportBuilderProvider,
      Provider requestBuilderProvider,
      Provider intentFactoryProvider,
      Provider intentSenderProvider,
      Provider clientBuilderFactoryProvider,
      Provider connectionModuleProvider,
      Provider uploaderProvider) {
    this.flagConfigProvider = flagConfigProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.installedPackagesProvider = installedPackagesProvider;
    this.reportBuilderProvider = reportBuilderProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.intentSenderProvider = intentSenderProvider;
    this.clientBuilderFactoryProvider = clientBuilderFactoryProvider;
    this.connectionModuleProvider = connectionModuleProvider;
    this.uploaderProvider = uploaderProvider;
  }

  /**
   * Raw Providers give no compile-time type checking; the casts in get() are the only check.
   */
  private final Provider flagConfigProvider;
  private final Provider packageHelperProvider;
  private final Provider installedPackagesProvider;
  private final Provider reportBuilderProvider;
  private final Provider requestBuilderProvider;
  private final Provider intentFactoryProvider;
  private final Provider intentSenderProvider;
  private final Provider clientBuilderFactoryProvider;
  private final Provider connectionModuleProvider;
  private final Provider uploaderProvider;
}
