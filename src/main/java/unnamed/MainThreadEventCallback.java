/*
 * Delivers entity events to onMainEvent on the main thread, calling it inline when already there
 * and posting it otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.vr.internal.lullaby.Event;

public abstract class MainThreadEventCallback extends EntityEventCallback {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onEntityEvent(Entity entity, Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onMainEvent(entity, event);
        } else {
            // Posted delivery runs later, after this call has returned; one static handler serves
            // all instances.
            mainHandler.post(new MainThreadEventTask(this, entity, event));
        }
    }

    public abstract void onMainEvent(Entity entity, Event event);
}
