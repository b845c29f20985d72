/*
 * Built by ChimeRegistrationDependenciesFactory from a scheduler, account store and state store.
 */
package unnamed;

public final class ChimeRegistrationDependencies {

  public ChimeRegistrationDependencies(ChimeScheduler scheduler, ChannelStore account, RegistrationStateStore store) {
  }
}
