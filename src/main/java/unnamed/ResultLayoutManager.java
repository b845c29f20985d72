/*
 * Layout manager for the outer results list. It lets that list scroll vertically only in multi-row
 * mode; otherwise the vertical inner card list does the scrolling.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

final class ResultLayoutManager extends LinearLayoutManager {
    private final SearchFragment fragment;

    ResultLayoutManager(SearchFragment searchFragment, Context context) {
        super(context);
        this.fragment = searchFragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.fragment.resultsAdapter.isMultiRow();
    }
}
