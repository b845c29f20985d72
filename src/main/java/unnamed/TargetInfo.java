/*
 * Assembles the Target message for this app instance from the registrar and the client config,
 * once the three public fields have been injected.
 */
package unnamed;

import android.content.Context;

/**
 * The target notifications are sent to: this app instance on this device, named by its
 * push-messaging registration ID. The fields are injected after construction (InjectorModule).
 */
public final class TargetInfo {
  public Context context;

  public ChimeConfig clientInfo;

  public NotificationRegistrar2 notificationRegistrar;

  public TargetInfo() {}

  /** The registration ID; must not be called on the main thread. */
  public String getTargetId() throws RegistrationIdNotFoundException {
    return notificationRegistrar.getRegistrationId();
  }

  /** The target with its registration ID and the configured device name. */
  public Target getTarget() throws RegistrationIdNotFoundException {
    // The registration ID is fetched first, so a RegistrationIdNotFoundException builds no Target
    // and the device name is never read; for the same reason getTarget must stay off the main
    // thread too.
    return (Target) Target.newBuilder()
        .setRegistrationId(getTargetId())
        .setDeviceName(clientInfo.getDeviceName())
        .build();
  }
}
