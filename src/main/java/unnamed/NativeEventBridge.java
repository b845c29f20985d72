/*
 * Receives events from native code and forwards them as messages to be handled elsewhere.
 */
package unnamed;

import android.os.Message;
import android.support.annotation.VisibleForTesting;

import com.google.android.apps.common.proguard.UsedByNative;
import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;

@VisibleForTesting
public final class NativeEventBridge {
    public EventListener listener;
    public boolean active;

    @UsedByNative
    private final void handleEvent(long nativePointer, long eventPointer) {
        // The native event pointer is wrapped, paired with this bridge in a pooled message, and
        // sent as message 1 to the handler held in Dispatcher.a.
        Event event = new Event(eventPointer);
        PooledMessage message = PooledMessage.obtain();
        message.target = this;
        message.callback = event;
        Message.obtain(Dispatcher.a, 1, message).sendToTarget();
    }
}
