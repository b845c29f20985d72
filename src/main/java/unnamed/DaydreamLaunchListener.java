/*
 * Click handler for an app card that opens its details page. It looks up the AppDetailPresenter in
 * the page registry each time it fires; when the app has no geoLocation it only logs an error,
 * otherwise it pushes a new details page built with the region as package name and the captured
 * details.
 */
package unnamed;

import android.util.Log;

import com.google.vr.internal.lullaby.Event;

final class DaydreamLaunchListener extends MainThreadEventCallback {

    private final AppCardBinder presenter;
    private final DocumentInfo appDetails;

    DaydreamLaunchListener(AppCardBinder cardBinder, DocumentInfo appDetails) {
        this.presenter = cardBinder;
        this.appDetails = appDetails;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        AppDetailPresenter presenter =
                (AppDetailPresenter) this.presenter.serviceLocator.get(AppDetailPresenter.class);
        DocumentInfo appDetails = this.appDetails;
        if (!AppDetailPresenter.hasDaydreamInfo(appDetails)) {
            Log.e(AppDetailPresenter.TAG,
                    String.valueOf("Missing DaydreamInfo from app: ").concat(String.valueOf(appDetails.region)));
        } else {
            AppDetailsPresenter presenter1 =
                    new AppDetailsPresenter(presenter, appDetails.region, appDetails);
            presenter.viewFactory.push(presenter1, 0);
            DetailsPage detailView = presenter1.scene;
        }
    }
}
