/*
 * Turns an IBinder into a CastSessionManager. It returns the local object when queryLocalInterface
 * finds one under the descriptor, and a CastSessionManagerProxy otherwise; a null binder yields
 * null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An AIDL binder stub that implements {@link CastSessionManager}.
 */
public abstract class CastSessionManagerStub extends BinderStub implements CastSessionManager {

    protected CastSessionManagerStub() {
        super(null);
    }

    public static CastSessionManager asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iface = obj.queryLocalInterface("com.google.vr.vrcore.capture.cast.api.ICastSessionManager");
        return (CastSessionManager) ((iface instanceof CastSessionManager) ?
                iface : new CastSessionManagerProxy(obj));
    }
}
