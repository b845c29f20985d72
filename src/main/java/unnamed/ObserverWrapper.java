/*
 * Wraps a value observer with its own active flag and a last-seen version that starts at -1. It
 * keeps the observed value's active count in step as the wrapper turns on and off.
 */
package unnamed;

abstract class ObserverWrapper {
    public int version;
    public boolean active;
    public final ValueObserver observer;

    ObserverWrapper(final ObservableValue observableValue, final ValueObserver observer) {
        this.liveData = observableValue;
        this.version = -1;
        this.observer = observer;
    }

    abstract boolean shouldBeActive();

    boolean isAttachedTo(final LifecycleHolder lifecycleOwner) {
        return false;
    }

    void detachObserver() {
    }

    final void activeStateChanged(final boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        // The count is sampled before the change. So onActive fires only on the move up from zero,
        // and onInactive only when the last active wrapper goes inactive.
        final boolean wasInactive = this.liveData.mActiveCount == 0;
        this.liveData.mActiveCount += ((this.active) ? 1 : -1);
        if (wasInactive && this.active) {
            this.liveData.onActive();
        }
        if (this.liveData.mActiveCount == 0 && !this.active) {
            this.liveData.onInactive();
        }
        // A wrapper that has just become active is sent the current value at once.
        if (this.active) {
            this.liveData.dispatchingValue(this);
        }
    }

    private final ObservableValue liveData;
}
