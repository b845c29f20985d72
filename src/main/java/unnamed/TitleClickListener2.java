/*
 * Handles a click on a card list's title. It posts an app-launch event for the collection on the
 * title view's event bus.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListTitleView;

final class TitleClickListener2 implements View.OnClickListener {
    private final DiscoveryCardListTitleView titleView;
    private final AppInfo collection;

    TitleClickListener2(DiscoveryCardListTitleView titleView, AppInfo collection) {
        this.titleView = titleView;
        this.collection = collection;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryCardListTitleView titleView = this.titleView;
        AppInfo collection = this.collection;
        AppLaunchDataBuilder builder = new AppLaunchDataBuilder(PageState.CLICK_TARGET);
        // The collection title fills both packageName and title, and the collection id becomes the
        // url.
        builder.packageName = collection.title;
        builder.url = collection.id;
        builder.title = collection.title;
        // The built launch data goes out on the title view's bus, and the title view takes no
        // other action.
        titleView.eventBus.post(builder.build());
    }
}
