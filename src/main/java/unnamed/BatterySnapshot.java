/*
 * Plain immutable value copied from a BatterySnapshotProto; boxed types let an absent proto field
 * show up as null rather than as the proto's default value.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.protobuf.ByteString;

/**
 * One stored health snapshot as {@link PrimesHealthHelper} reads and writes it. A null field was
 * absent in the stored {@link BatterySnapshotProto}.
 */
public final class BatterySnapshot {
  public final AppHealthProto stats;
  @Nullable public final Long elapsedTime;
  @Nullable public final Long currentTime;
  @Nullable public final Long version;
  @Nullable public final String versionHash;
  /**
   * Kept as the enum type, while the proto holds its raw number.
   */
  @Nullable public final ProcessStateProto processState;
  @Nullable public final String eventName;
  @Nullable public final Boolean eventNameConstant;
  /**
   * Raw bytes that this class does not parse.
   */
  @Nullable public final ByteString extension;

  public BatterySnapshot(
      AppHealthProto stats,
      @Nullable Long elapsedTime,
      @Nullable Long currentTime,
      @Nullable Long version,
      @Nullable String versionHash,
      @Nullable ProcessStateProto processState,
      @Nullable String eventName,
      @Nullable Boolean eventNameConstant,
      @Nullable ByteString extension) {
    this.stats = stats;
    this.elapsedTime = elapsedTime;
    this.currentTime = currentTime;
    this.version = version;
    this.versionHash = versionHash;
    this.processState = processState;
    this.eventName = eventName;
    this.eventNameConstant = eventNameConstant;
    this.extension = extension;
  }
}
