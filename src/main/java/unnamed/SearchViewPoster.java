/*
 * Posted by setSearchView to attach the focus listener to the fragment's current search view on a
 * later main-thread pass.
 */
package unnamed;

final class SearchViewPoster implements Runnable {
    private final SearchFragment fragment;

    SearchViewPoster(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void run() {
        SearchFragment searchFragment = this.fragment;
        searchFragment.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(searchFragment));
    }
}
