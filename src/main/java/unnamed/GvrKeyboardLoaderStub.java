/*
 * Base for a local implementation of the loader interface, with a factory that turns a binder into
 * that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GvrKeyboardLoaderStub extends BinderStub implements GvrKeyboardLoader {
    public static GvrKeyboardLoader asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface =
                iBinder.queryLocalInterface("com.google.vr.keyboard.IGvrKeyboardLoader");
        // A binder in the same process returns its local object directly; otherwise calls go
        // through a new proxy.
        return queryLocalInterface instanceof GvrKeyboardLoader
                ? (GvrKeyboardLoader) queryLocalInterface
                : new GvrKeyboardLoaderProxy(iBinder);
    }

    protected GvrKeyboardLoaderStub() {
        super(null);
    }
}
