/*
 * Binds to the VR core cast service and registers a session callback with it, keyed by a component
 * name built from the context's class. Binding starts in the constructor with flag 1
 * (BIND_AUTO_CREATE) and completes later in CastServiceConnection, which sets castSessionManager.
 * Until then, resume() and pause() do nothing. The callback is registered again on each resume,
 * whether that comes from the connection, a ShowHomeCompleted event or the activity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

public class CastSessionController {
    public static final String TAG = CastSessionController.class.getSimpleName();
    /**
     * Hashed once, so registration here and removal in the activity's onStop use the same key.
     */
    public static final long SHOW_HOME_COMPLETED_EVENT = EventName.hash("ShowHomeCompleted");
    private final CastSessionListenerStub castSessionCallback;
    public final Context context;
    public final EntityRegistryApi eventHelper;
    public final CallbackRegistry eventListener;
    public CastSessionManager castSessionManager;
    public final ComponentName componentName;
    public final ServiceConnection serviceConnection;

    public CastSessionController(Context context, EntityRegistryApi eventBus) {
        this.serviceConnection = new CastServiceConnection(this);
        this.castSessionCallback = new CastSessionListenerStub(this);
        this.context = context;
        this.eventHelper = eventBus;
        eventListener = new CallbackRegistry();
        componentName = new ComponentName(context, context.getClass().getName());
	    Intent intent = new Intent("com.google.vr.vrcore.capture.cast.BIND_CAST_SERVICE");
	    intent.setPackage("com.google.vr.vrcore");
	    context.bindService(intent, serviceConnection, 1);
        eventBus.getDispatcher().addListener(eventListener, SHOW_HOME_COMPLETED_EVENT, new CastEventListener(this));
    }

    /**
     * Registers the callback, then clears existing sessions. A RemoteException is only logged, and
     * the manager stays in place.
     */
    public final void resume() {
        if (this.castSessionManager != null) {
            try {
                this.castSessionManager.registerListener(this.componentName, this.castSessionCallback);
                this.castSessionManager.clearSessions();
            } catch (RemoteException e) {
                Log.e(TAG, "RemoteException while resuming: ", e);
            }
        }
    }

    /**
     * Unregisters by component name alone. A RemoteException is logged and also sent to
     * ErrorReporter.
     */
    public final void pause() {
        if (this.castSessionManager != null) {
            try {
                this.castSessionManager.removeListener(this.componentName);
            } catch (RemoteException e) {
                Log.e(TAG, "RemoteException while pausing: ", e);
                ErrorReporter.INSTANCE.report(e);
            }
        }
    }
}
