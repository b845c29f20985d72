/*
 * Callback that binds an AppListTitleView; implementers supply the binding.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.AppListTitleView;

public interface TitleViewVisitor {
    void bind(AppListTitleView titleView);
}
