package com.google.vr.sdk.proto.nano;

import android.support.annotation.Nullable;

/**
 * Stand-in for the VR platform's viewer parameters (CardboardDevice.DeviceParams), which can't be
 * had here: the viewer's vendor and model.
 */
public final class CardboardDevice$DeviceParams {
  @Nullable private String vendor;
  @Nullable private String model;

  @Nullable
  public String getVendor() {
    return vendor;
  }

  public CardboardDevice$DeviceParams setVendor(String vendor) {
    this.vendor = vendor;
    return this;
  }

  @Nullable
  public String getModel() {
    return model;
  }

  public CardboardDevice$DeviceParams setModel(String model) {
    this.model = model;
    return this;
  }
}
