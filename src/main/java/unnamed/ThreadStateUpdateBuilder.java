/*
 * Turns one task into a delivery envelope and appends it to a batch builder owned by the caller,
 * bundling the target id, the payload list and analytics info. The analytics info carries the
 * stored target. If looking it up throws RegistrationIdNotFoundException, the error is logged and
 * a platform string naming the client id is set instead, so the envelope is still produced.
 * ChimeRpcFactory reads the public httpControl and clientInfo fields when it starts a batch, then
 * calls addToBatch once per task.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import android.text.TextUtils;

import java.util.List;

/**
 * Builder for batch thread state update requests.
 */
public final class ThreadStateUpdateBuilder {
  public ThreadStateUpdateBuilder(
      ChimeConfig clientInfo,
      TargetInfo targetProvider) {
    this(clientInfo, targetProvider, false);
  }

  private ThreadStateUpdateBuilder(
      ChimeConfig clientInfo,
      TargetInfo targetProvider,
      boolean httpIfNoNetwork) {
    this.clientInfo = clientInfo;
    this.targetProvider = targetProvider;
    this.httpControl =
        /*httpControl = */ false;
  }

  public final void addToBatch(DeliveryBatchBuilder builder, TargetId targetId, String deliveryPlatform,
      List payload) {
    builder.b(DeliveryEnvelope.newBuilder()
        .b(targetId)
        .a(buildAnalyticsInfo(deliveryPlatform))
        .e(payload));
  }

  private final AnalyticsInfo buildAnalyticsInfo(String deliveryPlatform) {
    AnalyticsInfoBuilder builder = AnalyticsInfo.newBuilder();

    try {
      builder.a(targetProvider.getTarget());
    } catch (RegistrationIdNotFoundException e) {
      // The lookup failure is logged and swallowed, and text containing the client id takes the
      // target's place.
      NotificationLogger.error(
          "BatchUpdateThreadStateRequestBuilder", e, "Failed to create target for analyticsinfo");
      String platformInfo =
          String.format(
              "Chime Android SDK - Client Id [%s]",
              clientInfo.getClientId());
      builder.v(platformInfo);
    }

    // A null or empty string adds no event. The three notification action strings map to CLICKED,
    // DISMISSED and EXPIRED. Any other text becomes CUSTOM and is passed along with the event, so
    // new action names need no change to this switch.
    if (!TextUtils.isEmpty(deliveryPlatform)) {
      AnalyticsEventBuilder event = AnalyticsEvent.newBuilder();
      switch (deliveryPlatform) {
        case "com.google.android.libraries.notifications.NOTIFICATION_CLICKED":
          event.a(AnalyticsEventType.CLICKED);
          break;
        case "com.google.android.libraries.notifications.NOTIFICATION_DISMISSED":
          event.a(AnalyticsEventType.DISMISSED);
          break;
        case "com.google.android.libraries.notifications.NOTIFICATION_EXPIRED":
          event.a(AnalyticsEventType.EXPIRED);
          break;
        default:
          event.a(AnalyticsEventType.CUSTOM);
          event.u(deliveryPlatform);
          break;
      }
      builder.a(event);
    }

    return (AnalyticsInfo) (GeneratedMessageLite) ((MessageLite.Builder) builder).build();
  }

  /**
   * ChimeRpcFactory.createBatchUpdate reads this field to decide whether to add the HTTP_CONTROL
   * option.
   */
  public final boolean httpControl;

  public final ChimeConfig clientInfo;

  private final TargetInfo targetProvider;
}
