/*
 * Click handler put on the page body by bindDetails: it gets the AppDetailPresenterFactory from
 * the owner's service locator and pushes a new AppDetailPresenter2 for the captured document onto
 * that factory's back stack.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class OpenPageEventHandler extends MainThreadEventCallback {
    private final AppDetailsPresenter presenter;
    private final DocumentInfo appDetail;

    OpenPageEventHandler(AppDetailsPresenter appDetailsPresenter, DocumentInfo documentInfo) {
        this.presenter = appDetailsPresenter;
        this.appDetail = documentInfo;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        AppDetailPresenterFactory appDetailPresenterFactory = (AppDetailPresenterFactory)
                this.presenter.owner.serviceLocator.get(AppDetailPresenterFactory.class);
        // The document captured at bind time is used, not the presenter's current appDetail.
        DocumentInfo documentInfo = this.appDetail;
        AppDetailPresenter2 appDetailPresenter2 = new AppDetailPresenter2(appDetailPresenterFactory, documentInfo);
        appDetailPresenterFactory.backStack.push(appDetailPresenter2, 0);
        DetailView detailView = appDetailPresenter2.view;
    }
}
