/*
 * Receives the cast service binding for a CastSessionController and keeps its castSessionManager
 * in step with it. A null interface from the binder is logged and leaves the controller unresumed.
 * A connection calls resume() so the callback registers immediately, and a disconnect clears the
 * manager so resume() and pause() do nothing until the service binds again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

final class CastServiceConnection implements ServiceConnection {
    private final CastSessionController owner;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        owner.castSessionManager = CastSessionManagerStub.asInterface(binder);
        if (owner.castSessionManager == null) {
            Log.e(CastSessionController.TAG, "Can't connect to CastSessionManager. Try again.");
            return;
        }
        owner.resume();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.castSessionManager = null;
    }

    CastServiceConnection(CastSessionController owner) {
        this.owner = owner;
    }
}
