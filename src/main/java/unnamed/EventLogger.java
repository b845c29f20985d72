package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.GuardedBy;
import android.support.annotation.Nullable;

import com.google.vr.sdk.proto.nano.CardboardDevice$DeviceParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Base abstraction for event loggers that attaches client
 * information to events.
 * <p>
 * Events are queued until the client is ready.
 */
public abstract class EventLogger {

  private static final String TAG = EventLogger.class.getSimpleName();
  private final DeviceParamsProvider deviceParamsSource;
  private final GConfigManager experimentSource;
  private final ChannelState featureFlags = new ChannelState(FieldInjector.getEnvironment());

  /**
   * Guards clientReady and pendingEvents.
   */
  public final Object lock = new Object();
  @GuardedBy("lock")
  public boolean clientReady = false;
  public ModeMessage clientInfo = null;
  @GuardedBy("lock")
  public final List pendingEvents = new ArrayList();

  /** Constructs an event logger. */
  protected EventLogger(Context context, DeviceParamsProvider deviceParamsSource,
      GConfigManager experimentSource, TokenProvider tokenProvider, @Nullable Account account) {
    this.deviceParamsSource = deviceParamsSource;
    this.experimentSource = experimentSource;
    // Requests the auth token during construction; ConsentResultSetter receives the result for
    // this logger.
    tokenProvider.requestAuthToken(context, account, new ConsentResultSetter(this));
  }

  /**
   * Logs an event by enqueueing it and flushing.
   */
  public final void logEvent(ViewStateHelper eventBuilder) {
    enqueueEvent(eventBuilder);
    flush();
  }

  /**
   * Enqueues an event to be logged. This call does not flush events and the
   * events will be held until the next flush.
   */
  public final void enqueueEvent(ViewStateHelper eventBuilder) {
    // Device params and experiments are read at enqueue time, not at send time.
    TrackedEvent loggableEvent = eventBuilder.createPendingState();

    // Determine the device params for event.
    CardboardDevice$DeviceParams deviceParams = deviceParamsSource.getDeviceParams();
    // Without device params the event carries no device context.
    if (deviceParams != null) {
      loggableEvent.context = new Pair();
      loggableEvent.context.first = deviceParams.getVendor();
      loggableEvent.context.second = deviceParams.getModel();
    }

    List<KeyValue> experiments = experimentSource.experiments;
    // The array is sized to the list so toArray fills it in place; three experiments give a
    // three-slot array.
    loggableEvent.entries = new KeyValue[experiments.size()];
    experiments.<KeyValue>toArray(loggableEvent.entries);

    // Enqueue the event if the client is not ready yet, otherwise send the event to be logged.
    synchronized (lock) {
      // The queue holds a copy, so later changes to the event object do not reach it. The lock is
      // released before sending.
      if (!clientReady) {
        // Queue a copy of the event until the client is ready.
        pendingEvents.add((TrackedEvent) loggableEvent.clone());
        return;
      }
    }
    sendEvent(loggableEvent);
  }

  /**
   * Sends an event for logging with the current client info.
   */
  public final void sendEvent(TrackedEvent loggableEvent) {
    // Apply the current client info to the event.
    loggableEvent.status = clientInfo;

    // status comes from clientInfo at send time, so an event sent before clientInfo is set carries
    // null.
    if (featureFlags.isAtLeast(BuildFlag.DOGFOOD)) {
      String valueOf = String.valueOf(loggableEvent);
      StringBuilder sb = new StringBuilder( 15 + String.valueOf(valueOf).length());
      sb.append("Logging event: ").append(valueOf);
    }

    // Dispatch may buffer; callers flush to send.
    dispatchEvent(loggableEvent);
  }

  /**
   * Processes the given event for logging.
   */
  protected abstract void dispatchEvent(TrackedEvent loggableEvent);

  /** Flushes any events that are currently buffered. */
  public abstract void flush();
}
