/*
 * Publishes a consent result to the EventLogger. While holding its lock, it stores the message,
 * marks the client ready, sends each pending event in the queue's iteration order, and then
 * empties the queue.
 */
package unnamed;

import java.util.Iterator;

public class ConsentResultSetter {
    public final EventLogger holder;

    public void setResult(ModeMessage modeMessage) {
        EventLogger eventLogger = this.holder;
        synchronized (eventLogger.lock) {
            eventLogger.clientInfo = modeMessage;
            eventLogger.clientReady = true;
            Iterator it = eventLogger.pendingEvents.iterator();
            while (it.hasNext()) {
                eventLogger.sendEvent((TrackedEvent) it.next());
            }
            eventLogger.pendingEvents.clear();
        }
    }

    public ConsentResultSetter(EventLogger eventLogger) {
        this.holder = eventLogger;
    }
}
