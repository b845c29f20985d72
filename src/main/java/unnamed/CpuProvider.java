package unnamed;

/**
 * Provides a RegistrationRefresherHolder whose refresher field is filled from the given provider.
 */
public final class CpuProvider implements Provider2 {
  private final Provider2 registrationRefresherProvider;

  public CpuProvider(Provider2 registrationRefresherProvider) {
    this.registrationRefresherProvider = registrationRefresherProvider;
  }

  @Override
  public final Object create() {
    RegistrationRefresherHolder holder = new RegistrationRefresherHolder();
    // The field is set after construction, so the holder briefly exists with a null refresher.
    holder.registrationRefresher = (RegistrationRefresher) registrationRefresherProvider.create();
    return holder;
  }
}
