/*
 * Field-injected holder that builds the DeliveryChannel message describing this app.
 */
package unnamed;

import android.content.Context;

/**
 * The channel notifications reach this app on. The fields are injected after construction
 * (ChannelInfo_Factory); systemTrayConfig and threadConfig are only held.
 */
public final class ChannelInfo {
  public Context context;

  public ChimeConfig clientInfo;

  public Optional systemTrayConfig;

  public ThreadConfig threadConfig;

  public ChannelInfo() {}

  /** The channel for the given notification library SDK version and this app's package. */
  public DeliveryChannel getChannel(String sdkVersion) {
    // context must be injected before this call, since the package name comes from it; each call
    // builds a new message.
    return (DeliveryChannel) DeliveryChannel.newBuilder()
        .setSdkVersion(sdkVersion)
        .setPackageName(context.getPackageName())
        .build();
  }
}
