package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.vr.sdk.proto.nano.CardboardDevice$DeviceParams;

/**
 * Stand-in for the VR platform's reader of the paired viewer's parameters (VrParamsProvider),
 * which can't be had here. With no VR platform no viewer is paired, so there are no parameters to
 * read.
 */
public final class DeviceParamsReader {
  private DeviceParamsReader() {}

  public static DeviceParamsReader open(Context context) {
    return new DeviceParamsReader();
  }

  /** Returns null: no viewer parameters are saved. */
  @Nullable
  public CardboardDevice$DeviceParams readDeviceParams() {
    return null;
  }

  public void close() {}
}
