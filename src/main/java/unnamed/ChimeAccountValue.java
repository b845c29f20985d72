/*
 * Holds the eight account fields, set once in the constructor and returned unchanged by the
 * ChimeAccount getters. equals accepts any ChimeAccount and compares its getter results field by
 * field. hashCode mixes the same fields in the same order, so equal accounts produce equal hashes.
 * toBuilder passes this instance to a ChimeAccountBuilder so a changed copy can be built from it.
 */
package unnamed;

final class ChimeAccountValue extends ChimeAccount {
  private final Long id;

  private final String accountName;

  private final String obfuscatedGaiaId;

  private final Long syncVersion;

  private final Long pageVersion;

  private final RegistrationStatus registrationStatus;

  private final Long lastRegistrationTimeMs;

  /**
   * This field is a primitive int, so unlike the Long fields it can never be null and compares
   * with ==.
   */
  private final int lastRegistrationRequestHash;

  /**
   * Nothing is checked here. The id and the second string field may be null, but a null in any
   * other object field makes equals and hashCode throw NullPointerException.
   */
  ChimeAccountValue(
      Long id,
      String accountName,
      String obfuscatedGaiaId,
      Long syncVersion,
      Long pageVersion,
      RegistrationStatus registrationStatus,
      Long lastRegistrationTimeMs,
      int lastRegistrationRequestHash) {
    this.id = id;
    this.accountName = accountName;
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.syncVersion = syncVersion;
    this.pageVersion = pageVersion;
    this.registrationStatus = registrationStatus;
    this.lastRegistrationTimeMs = lastRegistrationTimeMs;
    this.lastRegistrationRequestHash = lastRegistrationRequestHash;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getAccountName() {
    return accountName;
  }

  @Override
  public String getObfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  @Override
  public Long getSyncVersion() {
    return syncVersion;
  }

  @Override
  public Long getPageVersion() {
    return pageVersion;
  }

  @Override
  public RegistrationStatus getRegistrationStatus() {
    return registrationStatus;
  }

  @Override
  public Long getLastRegistrationTimeMs() {
    return lastRegistrationTimeMs;
  }

  @Override
  public int getLastRegistrationRequestHash() {
    return lastRegistrationRequestHash;
  }

  @Override
  public String toString() {
    return "ChimeAccount{"
        + "id=" + id
        + ", accountName=" + accountName
        + ", obfuscatedGaiaId=" + obfuscatedGaiaId
        + ", syncVersion=" + syncVersion
        + ", pageVersion=" + pageVersion
        + ", registrationStatus=" + registrationStatus
        + ", lastRegistrationTimeMs=" + lastRegistrationTimeMs
        + ", lastRegistrationRequestHash=" + lastRegistrationRequestHash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChimeAccount) {
      ChimeAccount that = (ChimeAccount) o;
      // Only id and the second string field are compared null-safely. Every other object field is
      // dereferenced directly. When the other object is a different ChimeAccount subclass, the
      // result rests on that subclass's getters.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
          && (this.accountName.equals(that.getAccountName()))
          && ((this.obfuscatedGaiaId == null) ? (that.getObfuscatedGaiaId() == null) : this.obfuscatedGaiaId.equals(that.getObfuscatedGaiaId()))
          && (this.syncVersion.equals(that.getSyncVersion()))
          && (this.pageVersion.equals(that.getPageVersion()))
          && (this.registrationStatus.equals(that.getRegistrationStatus()))
          && (this.lastRegistrationTimeMs.equals(that.getLastRegistrationTimeMs()))
          && (this.lastRegistrationRequestHash == that.getLastRegistrationRequestHash());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
    // using 0 for a null id or second string. Int overflow wraps silently. After the first step
    // with an id hash of 5, h is 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.accountName.hashCode();
    h *= 1000003;
    h ^= (obfuscatedGaiaId == null) ? 0 : this.obfuscatedGaiaId.hashCode();
    h *= 1000003;
    h ^= this.syncVersion.hashCode();
    h *= 1000003;
    h ^= this.pageVersion.hashCode();
    h *= 1000003;
    h ^= this.registrationStatus.hashCode();
    h *= 1000003;
    h ^= this.lastRegistrationTimeMs.hashCode();
    h *= 1000003;
    // The int is XORed in directly because it is already an int value.
    h ^= this.lastRegistrationRequestHash;
    return h;
  }

  @Override
  public ChimeAccountBuilder toBuilder() {
    // Passes this instance, together with a (byte) 0 argument, to the ChimeAccountBuilder
    // constructor that takes an existing account.
    return new ChimeAccountBuilder(this, (byte) 0);
  }

}
