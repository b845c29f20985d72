/*
 * Callback that binds an AppSummaryListView; implementers supply the binding.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.AppSummaryListView;

public interface SummaryListViewVisitor {
    void bind(AppSummaryListView summaryList);
}
