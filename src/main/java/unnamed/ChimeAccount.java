/*
 * Abstract account value with one getter per field, implemented by ChimeAccountValue and created
 * through ChimeAccountBuilder, which builder() seeds with defaults before the caller sets the
 * rest.
 */
package unnamed;

public abstract class ChimeAccount {

  public static ChimeAccountBuilder builder() {
    // Only the two versions, status, registration time and request hash get defaults here. The id
    // and both string fields are left for the caller to set.
    return new ChimeAccountBuilder()
        .setSyncVersion(0L)
        .setPageVersion(0L)
        .setRegistrationStatus(RegistrationStatus.UNKNOWN_STATUS)
        .setLastRegistrationTimeMs(0L)
        .setLastRegistrationRequestHash(0);
  }

  /**
   * A package-private constructor keeps every subclass inside this package.
   */
  ChimeAccount() {}

  public abstract Long getId();

  public abstract String getAccountName();

  public abstract String getObfuscatedGaiaId();

  public abstract Long getSyncVersion();

  public abstract Long getPageVersion();

  public abstract RegistrationStatus getRegistrationStatus();

  public abstract Long getLastRegistrationTimeMs();

  public abstract int getLastRegistrationRequestHash();

  public abstract ChimeAccountBuilder toBuilder();

}
