/*
 * Turns this fragment's own lifecycle callbacks into LifecycleEvent values and hands them to the
 * hosting activity. Each callback calls super first, then dispatchLifecycle, which prefers a
 * ComponentHolder activity's component and otherwise feeds a LifecycleRegistry obtained from a
 * LifecycleHolder; any other activity receives nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.RestrictTo;

/**
 * Forwards this fragment's lifecycle callbacks as lifecycle events to the host activity.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LifecycleDispatchFragment extends Fragment {
    private LifecycleDispatcher dispatcher;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ON_CREATE is sent from onActivityCreated, once the host activity has finished its own
        // creation.
        dispatchLifecycle(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchLifecycle(LifecycleEvent.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchLifecycle(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatchLifecycle(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatchLifecycle(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dispatchLifecycle(LifecycleEvent.ON_DESTROY);
        dispatcher = null;
    }

    private final void dispatchLifecycle(LifecycleEvent event) {
        // getActivity can return null when the fragment is detached; both instanceof tests are
        // then false and no event is sent.
        Activity activity = getActivity();
        if (activity instanceof ComponentHolder) {
            ((ComponentHolder) activity).getComponent().dispatchLifecycle(event);
            // Returning here keeps the event from also being delivered through the lifecycle path
            // below.
            return;
        }

        if (activity instanceof LifecycleHolder) {
            Lifecycle lifecycle = ((LifecycleHolder) activity).getLifecycle();
            // Only a LifecycleRegistry accepts events here; any other Lifecycle implementation is
            // left untouched.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }
}
