/*
 * Ties a LiveData observer to a lifecycle owner. It counts as active only while the owner's state
 * is at least STARTED, and on each lifecycle event it reports that state again through
 * activeStateChanged. Once the owner is DESTROYED, the observer is removed from the LiveData
 * instead, and no state change is reported.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * Observer wrapper that is active while its lifecycle owner is at least started.
 */
final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleObserver {

    private final LiveData liveData;
    @NonNull
    private final LifecycleOwner lifecycleOwner;

    LifecycleBoundObserver(
            LiveData liveData, LifecycleOwner lifecycleOwner, ValueObserver observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    final boolean shouldBeActive() {
        return lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == LifecycleState.DESTROYED) {
            liveData.removeObserver(observer);
            return;
        }
        activeStateChanged(shouldBeActive());
    }

    @Override
    final boolean isAttachedTo(LifecycleOwner owner) {
        return lifecycleOwner == owner;
    }

    @Override
    final void detachObserver() {
        // Stops lifecycle events from reaching this wrapper by removing it from the owner's
        // lifecycle.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
