/*
 * Builds a settings event whose ItemSet, holding the item array and click source, becomes the
 * itemSet of the TrackedEvent produced by the base ViewStateHelper; the no-argument constructor
 * supplies a new LoggingContext.
 */
package unnamed;

public final class DaydreamSettingsEventBuilder extends ViewStateHelper {
  private final ItemSet settingsData = new ItemSet();

  public DaydreamSettingsEventBuilder() {
      this(LoggingContext.create());
  }

  public DaydreamSettingsEventBuilder(LoggingContext loggingContext) {
      super(loggingContext);
  }

  public final DaydreamSettingsEventBuilder setItems(ListItem items[]) {
    // The array is stored as given, so later changes to it show in the event.
    this.settingsData.items = items;
    return this;
  }

  public final DaydreamSettingsEventBuilder setSource(ClickType source) {
    this.settingsData.kind = source;
    return this;
  }

  /**
   * Attaches the item set to the event; items and source stay unset unless their setters ran.
   */
  @Override
  TrackedEvent createPendingState() {
    TrackedEvent pendingState = super.createPendingState();
    pendingState.itemSet = this.settingsData;
    return pendingState;
  }
}
