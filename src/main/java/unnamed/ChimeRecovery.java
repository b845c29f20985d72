/*
 * One public mutable field, null until it is assigned; the class has no behavior of its own.
 */
package unnamed;

/**
 * What ApplicationComponent.chimeRecovery() hands out (CpuProvider); the registration refresher
 * is set after construction.
 */
public final class ChimeRecovery {
  public RegistrationRefresher registrationRefresher;

  public ChimeRecovery() {}
}
