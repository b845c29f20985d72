/*
 * Creates AppDetailPresenter2 pages and holds what they share: resources, the back button, the
 * navigator and a provider of detail views. Each page takes its own view from that provider.
 * create reads the DocumentInfo stored under "appDetail" and passes null when the Bundle is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import javax.inject.Provider;

public class AppDetailPresenterFactory implements PageCreator {
    public final PageNavigator backStack;
    public final BackButton viewHost;
    public final Resources resources;
    public final Provider presenterProvider;

    AppDetailPresenterFactory(Context context, PageNavigator backStack, BackButton viewHost, Provider presenterProvider) {
        this.resources = context.getResources();
        this.backStack = backStack;
        this.viewHost = viewHost;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Page create(Bundle state) {
        DocumentInfo appDetail = state != null ? (DocumentInfo) BitmapScaler.getMessage(state, "appDetail", DocumentInfo.class) : null;
        return new AppDetailPresenter2(this, appDetail);
    }
}
