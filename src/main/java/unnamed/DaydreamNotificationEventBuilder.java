/*
 * Wraps one LogEvent holding the event type, notification details and cookie; createPendingState
 * attaches that same instance as the source of the TrackedEvent made by the base ViewStateHelper.
 * Setters return this for chaining, and the cookie may be null.
 */
package unnamed;

public final class DaydreamNotificationEventBuilder extends ViewStateHelper {

  private final LogEvent eventData = new LogEvent();

  public DaydreamNotificationEventBuilder(DaydreamEventType eventType) {
    this(LoggingContext.create(), eventType);
  }

  private DaydreamNotificationEventBuilder(LoggingContext loggingContext, DaydreamEventType eventType) {
    super(loggingContext);
    eventData.type = eventType;
  }

  public final DaydreamNotificationEventBuilder setNotification(LabeledMessage notification) {
    eventData.details = notification;
    return this;
  }

  public final DaydreamNotificationEventBuilder setCookie(byte value[]) {
    this.eventData.payload = value;
    return this;
  }

  @Override
  TrackedEvent createPendingState() {
    TrackedEvent pendingState = super.createPendingState();
    pendingState.source = eventData;
    return pendingState;
  }
}
