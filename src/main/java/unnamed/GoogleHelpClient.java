/*
 * Service client for the help service, bound through the GoogleHelpService START action, that
 * turns the returned binder into the interface the operations call. createServiceInterface looks
 * up a same-process object under the IGoogleHelpService descriptor and keeps it only if it is a
 * HelpService. Otherwise it wraps the binder in a ServiceProxy so calls go across the binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.support.annotation.NonNull;

public final class GoogleHelpClient extends ServiceClient {

    public GoogleHelpClient(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 63, settings, callbacks, failedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface service;
        // A null binder yields a null interface rather than a proxy around nothing.
        if(binder == null) {
            service = null;
        }
        else {
            service = binder.queryLocalInterface("com.google.android.gms.googlehelp.internal.common.IGoogleHelpService");
            // A local object that is not a HelpService, or no local object at all, falls through
            // to the proxy branch.
            if((service != null) && ((service instanceof HelpService))) {
            }
            else {
                service = new ServiceProxy(binder);
            }
        }

        return service;
    }

    @Override
    @NonNull
    protected final String getServiceAction() {
        return "com.google.android.gms.googlehelp.service.GoogleHelpService.START";
    }

    @Override
    @NonNull
    protected final String getInterfaceDescriptor() {
        return "com.google.android.gms.googlehelp.internal.common.IGoogleHelpService";
    }
}
