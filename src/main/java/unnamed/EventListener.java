/*
 * Listener for Lullaby events; implementations are expected to run on the main thread.
 */
package unnamed;

import android.support.annotation.MainThread;

import com.google.vr.internal.lullaby.Event;

public interface EventListener {
    @MainThread
    void onEvent(Event event);
}
