package unnamed;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stand-in for the RPC transport to the notification server (the Chime backend), an outside
 * service that can't be reached here. The server's side is kept in this process: it takes the
 * registrations the app sends, holds the notifications that a run gives it, and hands each
 * registered account the threads given for it. Other requests are answered with a non-retryable
 * error saying that no server is here.
 *
 * <p>A run gives a notification as properties: account (the account name it is for), id, title,
 * text, url (where a tap leads), account_id and cookie (the app's custom payload,
 * DaydreamHomeNotificationPayload), and button.N.text with button.N.url for each action button.
 */
public final class ResponseHolder implements ResponseFactory {
  /** The registrations taken, by account name: the target each account registered. */
  public static final Map<String, RegistrationRequest> registrations = new LinkedHashMap<>();

  /** Threads given by a run and not yet handed to their account, by account name. */
  private static final Map<String, List<ThreadModel>> given = new LinkedHashMap<>();

  /** The executor the transport was given; the stand-in answers on the caller's thread. */
  public Executor executor;

  public ResponseHolder() {}

  @Override
  public ChimeRpcResponse execute(String sdkVersion, MessageLite request) {
    return execute(request);
  }

  @Override
  public ChimeRpcResponse execute(MessageLite request) {
    if (request instanceof RegistrationRequest) {
      // A registration is answered with the request itself as its response, not with a response
      // message that a server builds, and it never fails here.
      return ChimeRpcResponse.builder().setResponse(request).setRetryableError(false).build();
    }
    NotificationLogger.verbose("ResponseHolder",
        "%s not sent: no notification server here.", request.getClass().getSimpleName());
    return ChimeRpcResponse.builder()
        .setError(new ChimeException("No notification server can be reached here."))
        .setRetryableError(false)
        .build();
  }

  /** Takes a notification from the run; it is handed out at its account's next registration. */
  public static synchronized void give(Properties notification) {
    String account = notification.getProperty("account");
    List<ThreadModel> threads = given.get(account);
    if (threads == null) {
      threads = new ArrayList<>();
      given.put(account, threads);
    }
    threads.add(toThread(notification));
  }

  /**
   * Records the account's registration and hands back the threads given for the account since
   * its last registration.
   */
  static synchronized List<ThreadModel> register(String accountName, RegistrationRequest request) {
    registrations.put(accountName, request);
    List<ThreadModel> threads = given.remove(accountName);
    return threads != null ? threads : new ArrayList<ThreadModel>();
  }

  /** The thread the server makes of a given notification, as the app receives it. */
  static ThreadModel toThread(Properties notification) {
    try {
      ByteArrayOutputStream buttons = new ByteArrayOutputStream();
      CodedOutputStream sound = CodedOutputStream.newInstance(buttons);
      for (int n = 1; notification.getProperty("button." + n + ".text") != null; n++) {
        ByteArrayOutputStream button = new ByteArrayOutputStream();
        CodedOutputStream option = CodedOutputStream.newInstance(button);
        option.writeString(2, notification.getProperty("button." + n + ".text"));
        option.writeString(3, notification.getProperty("button." + n + ".url", ""));
        option.writeString(4, "");
        option.flush();
        sound.writeByteArray(1, button.toByteArray());
      }
      sound.flush();
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      CodedOutputStream message = CodedOutputStream.newInstance(content);
      message.writeString(1, notification.getProperty("title", ""));
      message.writeString(2, notification.getProperty("text", ""));
      if (notification.getProperty("url") != null) {
        message.writeString(6, notification.getProperty("url"));
      }
      if (buttons.size() > 0) {
        message.writeByteArray(7, buttons.toByteArray());
      }
      message.flush();
      DaydreamHomeNotificationPayload payload = new DaydreamHomeNotificationPayload();
      payload.accountId = notification.getProperty("account_id", "");
      payload.cookie = notification.getProperty("cookie", "").getBytes("UTF-8");
      return new ChimeThread(
          notification.getProperty("id"),
          ThreadReadState.READ_STATE_UNKNOWN,
          ThreadCountBehavior.COUNT_BEHAVIOR_UNSPECIFIED,
          ThreadSystemTrayBehavior.SYSTEM_TRAY_BEHAVIOR_UNSPECIFIED,
          System.currentTimeMillis(),
          System.currentTimeMillis(),
          (Notification3) Notification3.defaultInstance().getParserForType()
              .parseFrom(content.toByteArray()),
          null,
          Any.newBuilder()
              .setTypeUrl("type.googleapis.com/DaydreamHomeNotificationPayload")
              .setValue(ByteString.copyFrom(MessageNano.toByteArray(payload)))
              .build(),
          null,
          "chime_default_group",
          0L,
          ThreadStorageMode.STORAGE_MODE_UNKNOWN);
    } catch (IOException e) {
      throw new IllegalArgumentException("Notification can't be encoded", e);
    }
  }
}
