package unnamed;

/**
 * Callbacks from SearchStateModel and the suggestion click handlers. Long-click results are OR-ed
 * together.
 */
public interface SearchStateListener {
    void onModeChanged(int i);

    void onQueryTextChanged(String str);

    void onQueryTextSet(String str, boolean z);

    void onSuggestionClicked(PrimesHealthHelper primesHealthHelper);

    boolean onSuggestionLongClicked(PrimesHealthHelper primesHealthHelper);
}
