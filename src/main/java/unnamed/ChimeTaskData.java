/*
 * Holds one stored task: a row id, a job type, raw payload bytes, and an optional upstream id and
 * TTL end time, exposed through the StoredPayload getters. The getter names differ from the field
 * names: getCount returns jobType, getKey returns upstreamId and getTimestamp returns
 * upstreamTtlEndTimeMs. equals and hashCode work on the byte contents, not the array identity.
 */
package unnamed;

import java.util.Arrays;

final class ChimeTaskData extends StoredPayload {
  private final Long id;

  private final Integer jobType;

  private final byte[] payload;

  private final String upstreamId;

  private final Long upstreamTtlEndTimeMs;

  ChimeTaskData(
      Long id,
      Integer jobType,
      byte[] payload,
      String upstreamId,
      Long upstreamTtlEndTimeMs) {
    this.id = id;
    this.jobType = jobType;
    // The array is stored as passed and getData returns the same reference, so the caller and this
    // object share one array. Changing its bytes changes equals and hashCode results.
    this.payload = payload;
    this.upstreamId = upstreamId;
    this.upstreamTtlEndTimeMs = upstreamTtlEndTimeMs;
  }

  @Override
  public Long getRowId() {
    return id;
  }

  @Override
  public Integer getCount() {
    return jobType;
  }

  @Override
  public byte[] getData() {
    return payload;
  }

  @Override
  public String getKey() {
    return upstreamId;
  }

  @Override
  public Long getTimestamp() {
    return upstreamTtlEndTimeMs;
  }

  @Override
  public String toString() {
    return "ChimeTaskData{"
        + "id=" + id
        + ", jobType=" + jobType
        + ", payload=" + Arrays.toString(payload)
        + ", upstreamId=" + upstreamId
        + ", upstreamTtlEndTimeMs=" + upstreamTtlEndTimeMs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoredPayload) {
      StoredPayload that = (StoredPayload) o;
      // The id and jobType must be non-null or this throws NullPointerException. The upstream id
      // and TTL may be null, and a null matches only another null.
      return (this.id.equals(that.getRowId()))
          && (this.jobType.equals(that.getCount()))
          && (Arrays.equals(this.payload, (that instanceof ChimeTaskData) ? ((ChimeTaskData) that).payload : that.getData()))
          && ((this.upstreamId == null) ? (that.getKey() == null) : this.upstreamId.equals(that.getKey()))
          && ((this.upstreamTtlEndTimeMs == null) ? (that.getTimestamp() == null) : this.upstreamTtlEndTimeMs.equals(that.getTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.jobType.hashCode();
    h *= 1000003;
    // Arrays.hashCode hashes the contents, which matches the content-based check in equals.
    h ^= Arrays.hashCode(this.payload);
    h *= 1000003;
    h ^= (upstreamId == null) ? 0 : this.upstreamId.hashCode();
    h *= 1000003;
    h ^= (upstreamTtlEndTimeMs == null) ? 0 : this.upstreamTtlEndTimeMs.hashCode();
    return h;
  }

}
