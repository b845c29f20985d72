/*
 * Builds each outgoing protobuf request from the client config, channel and target held by an
 * injected context, sends it through responseFactory.execute, and wraps the request and result
 * with ChimeRpc.create. All fields are public and filled after construction, so the create methods
 * need injection to have run first; an unset field throws NullPointerException. Most methods catch
 * RegistrationIdNotFoundException thrown anywhere in their try block and return a retryable
 * ChimeRpc that holds only that error, with null request and response. createBatchUpdate and
 * createTargetRequest have no such catch, so exceptions there reach the caller.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import android.text.TextUtils;

import java.util.List;

public class ChimeRpcFactory {
  public ThreadStateUpdateBuilder threadStateBuilder;

  public ResponseFactory responseFactory;

  public RegistrationContext registrationContext;

  public SubscriptionContext subscriptionContext;

  public RenderContext renderContext;

  public AckContext ackContext;

  public UpdateContext updateContext;

  public NotificationContext notificationContext;

  public RegistrationParser registrationParser;

  public ChimeRpcFactory() {}

  /**
   * The request comes from registrationParser rather than from a context, and sdkVersion goes both
   * to the parser and to execute.
   */
  public ChimeRpc createRegistration(String sdkVersion) {
    try {
      RegistrationRequest request = registrationParser.buildRequest(sdkVersion);
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }

  public ChimeRpc createUpdate(String sdkVersion) {
    try {
      // The sender project id must parse as a long, so the text 123 becomes 123L. A non-numeric
      // value throws NumberFormatException, which this method does not catch.
      UpdatePayloadBuilder payload = UpdatePayload.newBuilder().a(
          (UpdateIdentifiers) (GeneratedMessageLite) ((MessageLite.Builder) UpdateIdentifiers.newBuilder()
              .l(Long.parseLong(updateContext.clientInfo.getGcmSenderProjectId()))
              .K(updateContext.registrationParser.getRegistrationId())).build());
      // The API key info is attached only when the key is non-null and non-empty; otherwise the
      // payload carries only the identifiers.
      if (updateContext.clientInfo.getApiKey() != null
          && !updateContext.clientInfo.getApiKey().isEmpty()) {
        payload.a((UpdateOptionalInfo) (GeneratedMessageLite) ((MessageLite.Builder) UpdateOptionalInfo.newBuilder()
            .j(updateContext.clientInfo.getApiKey())).build());
      }
      // The payload is built here, after the optional info may have been added, so both parts
      // reach the request.
      UpdateRequest request = (UpdateRequest) (GeneratedMessageLite) ((MessageLite.Builder) UpdateRequest.newBuilder()
          .G(updateContext.clientInfo.getClientId())
          .d(updateContext.target.getTarget())
          .a((UpdatePayload) (GeneratedMessageLite) ((MessageLite.Builder) payload).build())).build();
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }

  public ChimeRpc createBatchUpdate(
      String sdkVersion,
      List<ChimeTaskData2> tasks) {
    // Held in a local variable so that one builder instance supplies the flag, the client id and
    // the envelopes for the whole batch.
    ThreadStateUpdateBuilder threadStateBuilder = this.threadStateBuilder;
    DeliveryBatchBuilder builder = DeliveryBatch.newBuilder().B(threadStateBuilder.clientInfo.getClientId());
    // When the flag is false, no option is added and the batch carries only the client id and the
    // envelopes.
    if (threadStateBuilder.httpControl) {
      builder.a(BatchUpdateOption.HTTP_CONTROL);
    }
    // Each task adds one envelope, so an empty list sends a batch with no envelopes. Target lookup
    // failures during analytics building are caught inside ThreadStateUpdateBuilder.
    for (ChimeTaskData2 task : tasks) {
      threadStateBuilder.addToBatch(
          builder, task.getGroupId(), task.getAccountName(), task.getPayloads());
    }
    DeliveryBatch request = (DeliveryBatch) (GeneratedMessageLite) ((MessageLite.Builder) builder).build();
    ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
    return ChimeRpc.create(request, response);
  }

  public ChimeRpc createRender(String sdkVersion, long frontendVersion,
      List notifications) {
    try {
      // The request carries the client id, the target id, the channel for this sdkVersion,
      // RENDER_ALL, frontendVersion and the notifications list.
      DeliveryReceipt request = (DeliveryReceipt) (GeneratedMessageLite) ((MessageLite.Builder) DeliveryReceipt.newBuilder()
          .F(ackContext.clientInfo.getClientId())
          .b(ackContext.target.getTargetId())
          .b(ackContext.channel.getChannel(sdkVersion))
          .a(RenderOption.RENDER_ALL)
          .k(frontendVersion)
          .h(notifications)).build();
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }

  public ChimeRpc createTtlRequest(String sdkVersion, Long ttl) {
    try {
      ConnectionStatusBuilder builder = ConnectionStatus.newBuilder()
          .E(renderContext.clientInfo.getClientId())
          .a(renderContext.target.getTargetId())
          .a(renderContext.channel.getChannel(sdkVersion));
      // The ttl is set only when it is present and positive, so null, 0 or -5 leave it out. The
      // null check runs first, so unboxing in the comparison never throws.
      if (ttl != null && ttl > 0L) {
        builder.j(ttl.longValue());
      }
      ConnectionStatus request = (ConnectionStatus) (GeneratedMessageLite) ((MessageLite.Builder) builder).build();
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }

  public ChimeRpc createTargetRequest(String sdkVersion, TargetId targetId) {
    // sdkVersion is written into the request itself, and the execute overload without a version is
    // used. There is no catch here.
    TargetRequest request =
        (TargetRequest) (GeneratedMessageLite) ((MessageLite.Builder) TargetRequest.newBuilder().J(sdkVersion).c(targetId)).build();
    ChimeRpcResponse response = responseFactory.execute(request);
    return ChimeRpc.create(request, response);
  }

  public ChimeRpc createChannelSubscribe(
      String sdkVersion,
      List subscriptions) {
    try {
      // Subscribe and unsubscribe differ only in message type and in the context they read:
      // registrationContext here, subscriptionContext below.
      TopicMessage request = (TopicMessage) (GeneratedMessageLite) ((MessageLite.Builder) TopicMessage.newBuilder()
          .C(registrationContext.clientInfo.getClientId())
          .f(subscriptions)
          .b(registrationContext.target.getTarget())).build();
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }

  public ChimeRpc createChannelUnsubscribe(
      String sdkVersion,
      List subscriptions) {
    try {
      TopicMessageBatch request = (TopicMessageBatch) (GeneratedMessageLite) ((MessageLite.Builder) TopicMessageBatch.newBuilder()
          .D(subscriptionContext.clientInfo.getClientId())
          .g(subscriptions)
          .c(subscriptionContext.target.getTarget())).build();
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }

  public ChimeRpc createNotificationActions(
      String sdkVersion,
      PreferenceResult result,
      boolean includeTargetId) {
    try {
      NotificationActionsRequestBuilder builder = NotificationActionsRequest.newBuilder()
          .H(notificationContext.clientInfo.getClientId());
      // This is an unchecked cast: every element must be a PreferenceEntry, or the loop throws
      // ClassCastException.
      for (PreferenceEntry entry : (List<PreferenceEntry>) result.getPreferenceEntries()) {
        ClientActionBuilder actionBuilder = ClientAction.newBuilder();
        PreferenceKey key = entry.getPreferenceKey();
        PreferenceKeyMessageBuilder keyBuilder = PreferenceKeyMessage.newBuilder().x(key.getKey());
        // TextUtils.isEmpty treats null and empty alike, so the dynamic key is added only when it
        // has text.
        if (!TextUtils.isEmpty(key.getDynamicKey())) {
          keyBuilder.y(key.getDynamicKey());
        }
        ClientActionBuilder actionWithKey =
            actionBuilder.a((PreferenceKeyMessage) (GeneratedMessageLite) ((MessageLite.Builder) keyBuilder).build());
        PreferenceAction preference = entry.getPreference();
        // NOTIFY and DROP map to their matching values; any other preference, including null,
        // becomes NOTIFY_PREFERENCE_UNKNOWN.
        builder.a((ClientAction) (GeneratedMessageLite) ((MessageLite.Builder) actionWithKey.a(
            preference == PreferenceAction.NOTIFY ? NotifyPreferenceValue.NOTIFY
                : preference == PreferenceAction.DROP ? NotifyPreferenceValue.DROP
                    : NotifyPreferenceValue.NOTIFY_PREFERENCE_UNKNOWN)).build());
      }
      // The target is added only on request; when the flag is false, getTarget is never called.
      if (includeTargetId) {
        builder.e(notificationContext.target.getTarget());
      }
      NotificationActionsRequest request =
          (NotificationActionsRequest) (GeneratedMessageLite) ((MessageLite.Builder) builder).build();
      ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
      return ChimeRpc.create(request, response);
    } catch (RegistrationIdNotFoundException e) {
      return ChimeRpc.builder()
          .setError(e)
          .setRetryableError(/* isRetryableError= */ true)
          .build();
    }
  }
}
