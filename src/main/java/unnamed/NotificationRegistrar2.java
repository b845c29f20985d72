/*
 * Asks the token provider for the token tied to the configured sender project id and the
 * messenger's sender name. Both a failed request and an empty answer become
 * RegistrationIdNotFoundException, so callers handle only that one exception type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Gives the push-messaging registration ID of this app instance, the token issued for the
 * configured sender.
 */
public class NotificationRegistrar2 {
  private final Context context;
  private final ChimeConfig config;
  private final LegacyTokenProvider tokenProvider;
  private final GcmMessenger gcmMessenger;

  public NotificationRegistrar2(Context context, ChimeConfig config,
      LegacyTokenProvider tokenProvider, GcmMessenger gcmMessenger) {
    this.context = context;
    this.config = config;
    this.tokenProvider = tokenProvider;
    this.gcmMessenger = gcmMessenger;
  }

  /** Must not be called on the main thread: the token provider refuses it. */
  public String getRegistrationId() throws RegistrationIdNotFoundException {
    String registrationId;
    try {
      registrationId =
          tokenProvider.getToken(config.getGcmSenderProjectId(), gcmMessenger.getSenderName());
    } catch (IOException e) {
      // The IOException stays attached as the cause.
      throw new RegistrationIdNotFoundException(e);
    }
    // TextUtils.isEmpty is true for null as well as for a zero-length string.
    if (TextUtils.isEmpty(registrationId)) {
      throw new RegistrationIdNotFoundException();
    }
    return registrationId;
  }
}
