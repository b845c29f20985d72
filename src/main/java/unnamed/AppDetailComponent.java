/*
 * Its one method sets the injected members of the given detail activity.
 */
package unnamed;

import com.google.android.apps.vr.common.ui.appdetail.AppDetailActivity;

/**
 * Injects an AppDetailActivity.
 */
public interface AppDetailComponent {
    void inject(AppDetailActivity activity);
}
