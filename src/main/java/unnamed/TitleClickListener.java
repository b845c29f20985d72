/*
 * Turns a click on an app list title into an AppLaunchData for the discovery page and posts it on
 * the title view's bus. The data is built from the summary's title, id and log data plus the
 * visual element's queue.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.google.android.apps.vr.home.app.ui.appdiscovery.AppListTitleView;

final class TitleClickListener implements View.OnClickListener {
    private final AppListTitleView titleView;
    private final AppInfo summary;

    @Override
    public final void onClick(View view) {
        AppListTitleView titleView = this.titleView;
        AppInfo summary = this.summary;

        // The visual element records the click before its queue is read into the launch data.
        titleView.visualElement.dispatchClick();
        EventBus bus = titleView.eventBus;
        AppLaunchDataBuilder builder = new AppLaunchDataBuilder(PageState.DISCOVERY);
        builder.packageName = summary.title;
        builder.url = summary.id;
        builder.title = summary.title;
        builder.extra = titleView.visualElement.getQueue();
        builder.imageData = summary.logData;

        bus.post(builder.build());
    }

    TitleClickListener(AppListTitleView titleView, AppInfo summary) {
        this.titleView = titleView;
        this.summary = summary;
    }
}
