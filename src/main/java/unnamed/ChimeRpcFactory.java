package unnamed;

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
   * Builds the request, sends it with the SDK version and pairs request with response. A
   * RegistrationIdNotFoundException instead yields a retryable ChimeRpc with only the error set.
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
      // The numeric id must parse as a long. Otherwise Long.parseLong throws
      // NumberFormatException, which the catch below does not handle.
      eli payload = UpdatePayload.newBuilder().a(
          (UpdateIdentifiers) (elh) ((emz) UpdateIdentifiers.newBuilder()
              .l(Long.parseLong(updateContext.clientInfo.getNumericId()))
              .K(updateContext.registrationParser.getRegistration())).build());
      // The secondary id is attached only when it is non-null and non-empty.
      if (updateContext.clientInfo.getSecondaryId() != null
          && !updateContext.clientInfo.getSecondaryId().isEmpty()) {
        payload.a((UpdateOptionalInfo) (elh) ((emz) UpdateOptionalInfo.newBuilder()
            .j(updateContext.clientInfo.getSecondaryId())).build());
      }
      UpdateRequest request = (UpdateRequest) (elh) ((emz) UpdateRequest.newBuilder()
          .G(updateContext.clientInfo.getClientId())
          .d(updateContext.target.getTarget())
          .a((UpdatePayload) (elh) ((emz) payload).build())).build();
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
    ThreadStateUpdateBuilder threadStateBuilder = this.threadStateBuilder;
    eli builder = DeliveryBatch.newBuilder().B(threadStateBuilder.clientInfo.getClientId());
    // Requests HTTP control for the batch only when the builder's flag is set.
    if (threadStateBuilder.httpControl) {
      builder.a(BatchUpdateOption.HTTP_CONTROL);
    }
    // Tasks are added in list order. An empty list still sends a batch carrying only the client
    // id.
    for (ChimeTaskData2 task : tasks) {
      threadStateBuilder.addToBatch(
          builder, task.getTargetId(), task.getEventAction(), task.getPayloads());
    }
    DeliveryBatch request = (DeliveryBatch) (elh) ((emz) builder).build();
    ChimeRpcResponse response = responseFactory.execute(sdkVersion, request);
    return ChimeRpc.create(request, response);
  }

  public ChimeRpc createRender(String sdkVersion, long frontendVersion,
      List notifications) {
    try {
      DeliveryReceipt request = (DeliveryReceipt) (elh) ((emz) DeliveryReceipt.newBuilder()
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
      eli builder = ConnectionStatus.newBuilder()
          .E(renderContext.clientInfo.getClientId())
          .a(renderContext.target.getTargetId())
          .a(renderContext.channel.getChannel(sdkVersion));
      // Only a positive TTL is sent. Null, zero or a negative value leaves the field unset.
      if (ttl != null && ttl > 0L) {
        builder.j(ttl.longValue());
      }
      ConnectionStatus request = (ConnectionStatus) (elh) ((emz) builder).build();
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
    TargetRequest request =
        (TargetRequest) (elh) ((emz) TargetRequest.newBuilder().J(sdkVersion).c(targetId)).build();
    // This overload takes no SDK version argument. The version travels inside the request instead.
    ChimeRpcResponse response = responseFactory.execute(request);
    return ChimeRpc.create(request, response);
  }

  public ChimeRpc createChannelSubscribe(
      String sdkVersion,
      List subscriptions) {
    try {
      TopicMessage request = (TopicMessage) (elh) ((emz) TopicMessage.newBuilder()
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
      TopicMessageBatch request = (TopicMessageBatch) (elh) ((emz) TopicMessageBatch.newBuilder()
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
      eli builder = NotificationActionsRequest.newBuilder()
          .H(notificationContext.clientInfo.getClientId());
      // Unchecked cast: the entries list must hold only PreferenceEntry values.
      for (PreferenceEntry entry : (List<PreferenceEntry>) result.getPreferenceEntries()) {
        eli actionBuilder = ClientAction.newBuilder();
        PreferenceKey key = entry.getKey();
        eli keyBuilder = PreferenceKeyMessage.newBuilder().x(key.getId());
        // TextUtils.isEmpty covers both null and empty, so the sub-id is set only when present.
        if (!TextUtils.isEmpty(key.getSubId())) {
          keyBuilder.y(key.getSubId());
        }
        eli actionWithKey =
            actionBuilder.a((PreferenceKeyMessage) (elh) ((emz) keyBuilder).build());
        NotifyPreference preference = entry.getPreference();
        // NOTIFY and DROP map directly. Any other preference, including null, becomes
        // NOTIFY_PREFERENCE_UNKNOWN.
        builder.a((ClientAction) (elh) ((emz) actionWithKey.a(
            preference == NotifyPreference.NOTIFY ? NotifyPreferenceValue.NOTIFY
                : preference == NotifyPreference.DROP ? NotifyPreferenceValue.DROP
                    : NotifyPreferenceValue.NOTIFY_PREFERENCE_UNKNOWN)).build());
      }
      // The target is added only on request, after all actions.
      if (includeTargetId) {
        builder.e(notificationContext.target.getTarget());
      }
      NotificationActionsRequest request =
          (NotificationActionsRequest) (elh) ((emz) builder).build();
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
