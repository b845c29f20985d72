/*
 * Exposes a RecyclerView adapter and accepts both a SearchStateModel and a list of suggestions to
 * show.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public interface SearchSuggestionHost {
    RecyclerView.Adapter getAdapter();

    void setSearchState(SearchStateModel searchState);

    void setSuggestions(List<PrimesHealthHelper> list);
}
