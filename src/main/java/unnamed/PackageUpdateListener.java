/*
 * Registered on each bound card for PackageUpdateEvent; every such event reruns updateCardInfo on
 * the same card and details, so the install, update, promo or price label follows the package's
 * current state.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class PackageUpdateListener extends MainThreadEventCallback {
    private final AppCardBinder presenter;
    private final AppCard appCardView;
    private final DocumentInfo appDetails;

    PackageUpdateListener(AppCardBinder presenter, AppCard appCardView, DocumentInfo appDetails) {
        this.presenter = presenter;
        this.appCardView = appCardView;
        this.appDetails = appDetails;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.presenter.updateCardInfo(this.appCardView, this.appDetails);
    }
}
