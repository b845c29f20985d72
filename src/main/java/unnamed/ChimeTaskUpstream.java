/*
 * Holds an upstream id, an account name and a TTL end time, exposed through ThreadInfo as
 * getThreadId, getName and getLastUpdated. Both strings are required at construction, so equals
 * and hashCode use them without null checks.
 */
package unnamed;

public final class ChimeTaskUpstream extends ThreadInfo {
  private final String id;

  private final String accountName;

  private final long ttlEndTimeMs;

  public ChimeTaskUpstream(
      String id,
      String accountName,
      long ttlEndTimeMs) {
    // A null id or account name fails here with a named NullPointerException rather than later in
    // equals or hashCode.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    this.ttlEndTimeMs = ttlEndTimeMs;
  }

  @Override
  public String getThreadId() {
    return id;
  }

  @Override
  public String getName() {
    return accountName;
  }

  @Override
  public long getLastUpdated() {
    return ttlEndTimeMs;
  }

  @Override
  public String toString() {
    return "ChimeTaskUpstream{"
        + "id=" + id
        + ", accountName=" + accountName
        + ", ttlEndTimeMs=" + ttlEndTimeMs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreadInfo) {
      ThreadInfo that = (ThreadInfo) o;
      return (this.id.equals(that.getThreadId()))
          && (this.accountName.equals(that.getName()))
          && (this.ttlEndTimeMs == that.getLastUpdated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.accountName.hashCode();
    h *= 1000003;
    // Folds the long into the hash as high 32 bits XOR the value, and the int compound assignment
    // keeps only the low 32 bits. For example, 2^32 + 1 gives 1 ^ (2^32 + 1) = 2^32, which adds 0.
    h ^= (ttlEndTimeMs >>> 32) ^ ttlEndTimeMs;
    return h;
  }

}
