/*
 * Fills one more-details page. Setters write text into blueprint children found by name, row
 * helpers fill a label and value pair, and markup goes through setHtml so it is rendered rather
 * than shown literally. The toolbar state is a plain flag read by refreshToolbar and forwardEvent,
 * which the listener classes drive from the page's ready and disappear events.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

/**
 * More details page of an app, under store/root like the other store pages. Its entities come
 * from the store/more_details_page blueprints. The rows are created in call order inside the event
 * transaction that the constructor opens and build() closes, so the page is laid out once. A
 * toolbar above the rows is enabled once the page is ready to render and disabled before the hide
 * callback runs.
 */
public final class DetailView implements HasRoot {
  public final EntityRegistryApi context;
  public final Entity rootEntity;
  public final Entity pageEntity;
  private final Entity toolbarEntity;
  private final Entity layoutEntity;
  private final Entity titleEntity;
  private final Entity subtitleEntity;
  private final Entity tagRowEntity;
  /**
   * Starts false, so forwardEvent drops toolbar events until setToolbarEnabled(true) is called.
   */
  private boolean toolbarEnabled = false;

  public DetailView(EntityRegistryApi context) {
    this.context = context;
    // Left open until build(), so that the rows added meanwhile join the same transaction.
    context.getDispatcher().a(context.createEvent("StartEventTransaction"));

    rootEntity = context.getEntity("store/root");
    pageEntity = rootEntity.findChild("store/more_details_page");
    toolbarEntity = pageEntity.findChild("store/more_details_page_toolbar");
    layoutEntity = pageEntity.findChild("store/more_details_page_layout");
    titleEntity = layoutEntity.findChild("store/more_details_page_title");
    subtitleEntity = layoutEntity.findChild("store/more_details_page_subtitle");
    tagRowEntity = layoutEntity.findChild("store/more_details_page_tag_row");

    // Registered in the constructor, before any show() call, so the first ready event already
    // finds the listener.
    pageEntity.addEventCallback("lull::AllReadyToRenderEvent", new ToolbarEnableListener(this));
  }

  public void setTitle(String title) {
    // Sets the text literally; markup goes through the setHtml-backed methods instead.
    titleEntity.setText(title);
  }

  public void setSubtitle(String subtitle) {
    subtitleEntity.setText(subtitle);
  }

  /** The tag may hold markup (see BitmapScaler.toHtmlWithBreaks). */
  public void addTag(String tag) {
    setHtml(tagRowEntity.findChild("store/more_details_page_tag"), tag);
  }

  public void addRow(String label, String value) {
    addLabelledRow("store/more_details_page_row", label, value);
  }

  public void addHeader(String header) {
    // Unlike the tag and the footer, the header is set as plain literal text.
    layoutEntity.findChild("store/more_details_page_header").setText(header);
  }

  public void addInfoRow(String label, String value) {
    addLabelledRow("store/more_details_page_info_row", label, value);
  }

  public void addHeaderRow(String label, String value) {
    addLabelledRow("store/more_details_page_header_row", label, value);
  }

  /** The footer holds markup, such as a link made by BitmapScaler.link. */
  public void addFooter(String footer) {
    setHtml(layoutEntity.findChild("store/more_details_page_footer"), footer);
  }

  /** Closes the transaction the constructor opened; no rows can be added after this. */
  public void build() {
    context.getDispatcher().a(context.createEvent("StopEventTransaction"));
  }

  public void show() {
    // Only asks the page to activate; the toolbar is enabled later, when the ready event arrives.
    pageEntity.dispatchEvent(context.createEvent("lull::ActivateAllReadyToRenderEvent"));
  }

  /**
   * Hides the page and runs the callback once it has disappeared, after the toolbar is disabled.
   * Each call adds one more DisappearCompleteEvent callback.
   */
  public void setHideCallback(EntityEventCallback callback) {
    // Registered before DisappearEvent is dispatched, so a completion raised during that dispatch
    // is not missed.
    pageEntity.addEventCallback(
        "DisappearCompleteEvent", new ToolbarDisableAndForwardListener(this, callback));
    pageEntity.dispatchEvent(context.createEvent("DisappearEvent"));
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }

  /** Takes effect on the next refreshToolbar. */
  public static void setToolbarEnabled(DetailView view, boolean enabled) {
    view.toolbarEnabled = enabled;
  }

  public static void refreshToolbar(DetailView view) {
    // Sends an enable or disable event on every call, even if the flag has not changed since the
    // last one.
    view.toolbarEntity.sendNamedEvent(
        view.toolbarEnabled ? "lull::EnableEvent" : "lull::DisableEvent");
  }

  public static Entity getToolbarEntity(DetailView view) {
    return view.toolbarEntity;
  }

  /** Sends the event on to the toolbar while it is enabled. */
  public static void forwardEvent(DetailView view, Entity entity, Event event) {
    // With the flag false the event is dropped, not queued.
    if (view.toolbarEnabled) {
      view.toolbarEntity.dispatchEvent(event);
    }
  }

  /**
   * Child names derive from the blueprint: for store/more_details_page_row, the label goes to
   * store/more_details_page_row_label and the value to store/more_details_page_row_value.
   */
  private void addLabelledRow(String blueprint, String label, String value) {
    Entity row = layoutEntity.findChild(blueprint);
    row.findChild(blueprint + "_label").setText(label);
    row.findChild(blueprint + "_value").setText(value);
  }

  /** Like Entity.setText, but the text is not literal, so its markup is rendered. */
  private static void setHtml(Entity entity, String html) {
    Object event = entity.createEvent("lull::SetTextEvent");
    entity.setEventField(event, "text", html, "std::string");
    // Set to false so the text field is rendered as markup; dispatching the event then applies
    // both fields together.
    entity.setEventField(event, "literal", Boolean.FALSE, "bool");
    entity.dispatchEvent(event);
  }
}
