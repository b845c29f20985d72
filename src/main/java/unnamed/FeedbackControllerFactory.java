package unnamed;

/**
 * Every get() builds a new FeedbackController, and nothing is cached between calls.
 */
public final class FeedbackControllerFactory implements Provider2 {

  @Override
  public final Object get() {
    // Each dependency is fetched from its provider at call time, and a provider returning another
    // type fails the cast. reportBuilderProvider itself is passed, not its value, because
    // FeedbackTask calls get() for a fresh CrashReportBuilder per task.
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
   * The constructor only stores providers, and nothing is resolved until get().
   */
  public FeedbackControllerFactory(
      Provider2 flagConfigProvider,
      Provider2 packageHelperProvider,
      Provider2 installedPackagesProvider,
      Provider2 reportBuilderProvider,
      Provider2 requestBuilderProvider,
      Provider2 intentFactoryProvider,
      Provider2 intentSenderProvider,
      Provider2 clientBuilderFactoryProvider,
      Provider2 connectionModuleProvider,
      Provider2 uploaderProvider) {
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

  private final Provider2 flagConfigProvider;
  private final Provider2 packageHelperProvider;
  private final Provider2 installedPackagesProvider;
  private final Provider2 reportBuilderProvider;
  private final Provider2 requestBuilderProvider;
  private final Provider2 intentFactoryProvider;
  private final Provider2 intentSenderProvider;
  private final Provider2 clientBuilderFactoryProvider;
  private final Provider2 connectionModuleProvider;
  private final Provider2 uploaderProvider;
}
