/*
 * Finds the terms page and its title, text and button row under store/root between the transaction
 * events, then registers TermsDisappearListener on the page entity. Callers set pendingCallback
 * before the page disappears. When DisappearCompleteEvent arrives, the listener runs it once with
 * a null entity and event and clears it.
 */
package unnamed;

public final class TermsOfServicePage implements HasRoot {
  public final EntityRegistryApi context;
  public final Entity rootEntity;
  public final Entity pageEntity;
  private final Entity layoutEntity;
  public final Entity titleEntity;
  public final Entity textEntity;
  public final Entity buttonRowEntity;
  /**
   * Invoked with null arguments, so the callback must not rely on its entity or event.
   */
  public EntityEventCallback pendingCallback;

  public TermsOfServicePage(EntityRegistryApi context) {
    this.context = context;
    context.getDispatcher().a(context.createEvent("StartEventTransaction"));

    rootEntity = context.getEntity("store/root");
    pageEntity = rootEntity.findChild("store/terms_of_service_page");

    layoutEntity = pageEntity.findChild("store/terms_of_service_page_layout");
    titleEntity = layoutEntity.findChild("store/terms_of_service_page_title");
    textEntity = layoutEntity.findChild("store/terms_of_service_page_text");
    buttonRowEntity = layoutEntity.findChild("store/terms_of_service_page_button_row");

    context.getDispatcher().a(context.createEvent("StopEventTransaction"));

    // Add an event callback to the new page entity for the DisappearCompleteEvent.
    pageEntity
        .addEventCallback("DisappearCompleteEvent", new TermsDisappearListener(this));
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }
}
