package unnamed;

public class ChimeAccountBuilder {
  /**
   * The fields are public, so assigning them directly skips the setters' null checks; build still
   * catches the required ones that are left null.
   */
  public Long id;
  public String accountName;
  public String obfuscatedGaiaId;
  public Long syncVersion;
  public Long pageVersion;
  public RegistrationStatus registrationStatus;
  public Long lastRegistrationTimeMs;
  public Integer lastRegistrationRequestHash;

  public ChimeAccountBuilder() {}

  /**
   * Starts from every value of the given account; used by ChimeAccount.toBuilder.
   */
  ChimeAccountBuilder(ChimeAccount source, byte unused) {
    // Values are copied as the getters return them, with no null checks, so any null required
    // value surfaces only when build runs.
    this.id = source.getId();
    this.accountName = source.getAccountName();
    this.obfuscatedGaiaId = source.getObfuscatedGaiaId();
    this.syncVersion = source.getSyncVersion();
    this.pageVersion = source.getPageVersion();
    this.registrationStatus = source.getRegistrationStatus();
    this.lastRegistrationTimeMs = source.getLastRegistrationTimeMs();
    this.lastRegistrationRequestHash = source.getLastRegistrationRequestHash();
  }

  public ChimeAccountBuilder setId(Long value) {
    this.id = value;
    return this;
  }

  public ChimeAccountBuilder setAccountName(String value) {
    if (value == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = value;
    return this;
  }

  public ChimeAccountBuilder setObfuscatedGaiaId(String value) {
    this.obfuscatedGaiaId = value;
    return this;
  }

  public ChimeAccountBuilder setSyncVersion(Long value) {
    if (value == null) {
      throw new NullPointerException("Null syncVersion");
    }
    this.syncVersion = value;
    return this;
  }

  public ChimeAccountBuilder setPageVersion(Long value) {
    if (value == null) {
      throw new NullPointerException("Null pageVersion");
    }
    this.pageVersion = value;
    return this;
  }

  public ChimeAccountBuilder setRegistrationStatus(RegistrationStatus value) {
    if (value == null) {
      throw new NullPointerException("Null registrationStatus");
    }
    this.registrationStatus = value;
    return this;
  }

  public ChimeAccountBuilder setLastRegistrationTimeMs(Long value) {
    if (value == null) {
      throw new NullPointerException("Null lastRegistrationTimeMs");
    }
    this.lastRegistrationTimeMs = value;
    return this;
  }

  /**
   * Takes a primitive int, which is boxed, so once this is called lastRegistrationRequestHash can
   * no longer be null.
   */
  public ChimeAccountBuilder setLastRegistrationRequestHash(int value) {
    this.lastRegistrationRequestHash = value;
    return this;
  }

  public ChimeAccount build() {
    // Each absent required value appends a space and its name; with accountName and pageVersion
    // unset, the message ends "Missing required properties: accountName pageVersion".
    String missing = "";
    if (accountName == null) {
      missing += " accountName";
    }
    if (syncVersion == null) {
      missing += " syncVersion";
    }
    if (pageVersion == null) {
      missing += " pageVersion";
    }
    if (registrationStatus == null) {
      missing += " registrationStatus";
    }
    if (lastRegistrationTimeMs == null) {
      missing += " lastRegistrationTimeMs";
    }
    if (lastRegistrationRequestHash == null) {
      missing += " lastRegistrationRequestHash";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ChimeAccountValue(
        id,
        accountName,
        obfuscatedGaiaId,
        syncVersion,
        pageVersion,
        registrationStatus,
        lastRegistrationTimeMs,
        lastRegistrationRequestHash);
  }
}
