/*
 * Expands one section when its title is clicked, so the results list shows only that section.
 */
package unnamed;

import android.view.View;

final class ShowMoreClickListener implements View.OnClickListener {
    private final SearchResultsAdapter adapter;
    private final int section;

    ShowMoreClickListener(SearchResultsAdapter searchResultsAdapter, int section) {
        this.adapter = searchResultsAdapter;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.setExpandedSection(Integer.valueOf(this.section));
    }
}
