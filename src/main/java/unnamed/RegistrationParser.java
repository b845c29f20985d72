/*
 * Turns the injected client config, channel and target into a RegistrationRequest, choosing the
 * channel by the caller's SDK version.
 */
package unnamed;

/**
 * Builds the registration request of the target. Like the other request contexts, its fields are
 * injected after construction.
 */
public final class RegistrationParser {
  public ChimeConfig clientInfo;

  public ChannelInfo channel;

  public TargetInfo target;

  public RegistrationParser() {}

  /**
   * The fields are public and set after construction, so calling this before all three are
   * injected throws NullPointerException.
   */
  public RegistrationRequest buildRequest(String sdkVersion)
      throws RegistrationIdNotFoundException {
    return (RegistrationRequest) RegistrationRequest.newBuilder()
        .setClientId(clientInfo.getClientId())
        .setTarget(target.getTarget())
        .setChannel(channel.getChannel(sdkVersion))
        .build();
  }
}
