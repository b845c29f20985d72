/*
 * Provider that returns a new EmptyParser on each get(), first calling get() on its three
 * providers in order A, B, C and discarding what they return.
 */
package unnamed;

import javax.inject.Provider;

public final class EmptyParser_Factory implements Provider {
  public EmptyParser_Factory(Provider providerA, Provider providerB, Provider providerC) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
  }

  @Override
  public final Object get() {
    EmptyParser instance = new EmptyParser();
    providerA.get();
    providerB.get();
    providerC.get();
    return instance;
  }

  private final Provider providerA;

  private final Provider providerB;

  private final Provider providerC;
}
