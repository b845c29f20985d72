/*
 * Shared dependencies for building app list rows: resources for strings, the page registry for
 * looking up other pages, the card binder and two providers. AppListBatchTask draws see-more cards
 * from sectionPresenterFactory, which holds the constructor's last provider argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.VisibleForTesting;

import javax.inject.Provider;

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class AppListRowModule {
    public final Resources resources;
    public final PageRegistry serviceLocator;
    public final AppCardBinder cardBinder;
    public final Provider sectionPresenterFactory;
    public final Provider listenerFactory;

    static {
        AppListRowModule.class.getSimpleName();
    }

    AppListRowModule(Context context, PageRegistry fragmentManager,
                            AppCardBinder appCardBinder, Provider listenerProvider, Provider sectionProvider) {
        this.resources = context.getResources();
        this.serviceLocator = fragmentManager;
        this.cardBinder = appCardBinder;
        // The constructor takes listenerProvider fourth and sectionProvider fifth, so callers must
        // pass them in that order.
        this.sectionPresenterFactory = sectionProvider;
        this.listenerFactory = listenerProvider;
    }
}
