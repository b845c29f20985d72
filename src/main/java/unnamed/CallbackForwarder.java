/*
 * Lifecycle observer that ignores the source and event it receives. For each notification it calls
 * handle on the wrapped ResponseHandler twice.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CallbackForwarder implements LifecycleObserver {
    private final ResponseHandler callback;

    CallbackForwarder(ResponseHandler responseHandler) {
        this.callback = responseHandler;
    }

    @Override
    public final void a(LifecycleSource source, LifecycleEvent event) {
        this.callback.handle();
        this.callback.handle();
    }
}
