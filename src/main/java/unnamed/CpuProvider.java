package unnamed;

import javax.inject.Provider;

/**
 * Provides a ChimeRecovery whose refresher field is filled from the given provider.
 */
public final class CpuProvider implements Provider {
  private final Provider registrationRefresherProvider;

  public CpuProvider(Provider registrationRefresherProvider) {
    this.registrationRefresherProvider = registrationRefresherProvider;
  }

  @Override
  public final Object get() {
    ChimeRecovery holder = new ChimeRecovery();
    // The field is set after construction, so the holder briefly exists with a null refresher.
    holder.registrationRefresher = (RegistrationRefresher) registrationRefresherProvider.get();
    return holder;
  }
}
