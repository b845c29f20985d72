/*
 * Retry handler on the offline notice: it calls loadDetails, which checks the network again, so a
 * retry while still offline attaches a fresh offline notice.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ReloadEventHandler extends MainThreadEventCallback {
    private final AppDetailsPresenter presenter;

    ReloadEventHandler(AppDetailsPresenter appDetailsPresenter) {
        this.presenter = appDetailsPresenter;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.presenter.loadDetails();
    }
}
