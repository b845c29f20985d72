/*
 * Looks up the offline notice layout, body text and retry button between the StartEventTransaction
 * and StopEventTransaction events. It exposes the body entity and a way to react to retry clicks.
 */
package unnamed;

public final class OfflineNotice implements HasRoot {
  public final EntityRegistryApi context;
  public final Entity rootEntity;
  private final Entity layoutEntity;
  public final Entity bodyEntity;
  private final Entity retryButtonEntity;

  public OfflineNotice(EntityRegistryApi context) {
    this.context = context;
    context.getDispatcher().a(context.createEvent("StartEventTransaction")); // Open transaction batch.

    rootEntity = context.getEntity("store/offline_notice");
    layoutEntity = rootEntity.findChild("store/offline_notice_layout");
    layoutEntity.findChild("store/offline_notice_icon");
    layoutEntity.findChild("store/vertical_padding_22dmm");
    bodyEntity = layoutEntity.findChild("store/offline_notice_body");
    layoutEntity.findChild("store/vertical_padding_30dmm");
    Entity retryButtonRootEntity = layoutEntity.findChild("store/offline_notice_retry_button_root");
    retryButtonEntity = retryButtonRootEntity.findChild("store/offline_notice_retry_button");
    retryButtonEntity.findChild("store/offline_notice_retry_button_text");

    context.getDispatcher().a(context.createEvent("StopEventTransaction"));
  }

  /**
   * Each call registers another ClickEvent callback on the retry button without removing earlier
   * ones, so calling twice runs both on a click.
   */
  public void setRetryListener(EntityEventCallback listener) {
    retryButtonEntity.addEventCallback("ClickEvent", listener);
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }
}
