/*
 * Reacts to the search menu item expanding and collapsing by showing or tearing down a search
 * fragment inside the host activity. On expand it lazily creates the fragment, gives it the
 * activity's search view, swaps it into the fragment container on the back stack, hides the
 * floating action button, focuses the search view, marks search as active and logs an event. On
 * collapse it first lets an expanded results section close instead; otherwise it detaches the
 * search view, clears the flag, removes the fragment, pops the back stack and shows the button
 * again. All the state it touches lives in fields of the activity.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.apps.vr.home.app.MainActivity;

public final class SearchMenuListener implements MenuItem.OnActionExpandListener {
    private final MainActivity activity;

    public SearchMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        // The fragment is reused across expansions until a collapse sets it back to null.
        if (mainActivity.searchFragment == null) {
            mainActivity.searchFragment = new SearchFragment();
        }
        SearchFragment searchFragment = mainActivity.searchFragment;
        searchFragment.setSearchView(mainActivity.searchView);
        // Swaps only when the container does not already hold the tagged search fragment, so
        // expanding again does not add a second back-stack transaction.
        if (!TextUtils.equals(mainActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag(), "SEARCH_FRAGMENT_TAG")) {
            mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mainActivity.searchFragment, "SEARCH_FRAGMENT_TAG").addToBackStack("SEARCH_FRAGMENT_TRANSACTION").commit();
        }
        mainActivity.refreshToolbarForFragment();
        mainActivity.floatingActionButton.setVisibility(8);
        mainActivity.searchView.setFocusable(true);
        mainActivity.searchView.setIconified(false);
        mainActivity.searchView.requestFocusFromTouch();
        mainActivity.searchActive = true;
        this.activity.clearcutLogger.getClient(this.activity.accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setItems(new ListItem[]{RequestBuilder.forCode(4000)}));
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        if (this.activity.searchFragment != null) {
            SearchFragment searchFragment = this.activity.searchFragment;
            boolean closedExpandedItem;
            // An expanded item inside the search results is closed first, and the collapse is refused.
            if (searchFragment.resultsAdapter != null && searchFragment.resultsAdapter.isExpanded()) {
                searchFragment.resultsAdapter.setExpandedSection(null);
                closedExpandedItem = true;
            } else {
                closedExpandedItem = false;
            }
            if (closedExpandedItem) {
                // Returning false keeps the action view expanded, so a second collapse is needed
                // to leave search.
                return false;
            }
        }
        MainActivity mainActivity = this.activity;
        if (mainActivity.searchFragment != null) {
            mainActivity.searchFragment.setSearchView((SearchView) null);
        }
        mainActivity.searchActive = false;
        mainActivity.searchView.clearFocus();
        mainActivity.searchView.setIconified(true);
        if (mainActivity.searchFragment != null) {
            mainActivity.getSupportFragmentManager().beginTransaction().remove(mainActivity.searchFragment).commit();
            // Pops the back-stack entry that the expand handler added.
            mainActivity.getSupportFragmentManager().popBackStack();
            mainActivity.searchFragment = null;
            mainActivity.refreshToolbarForFragment();
        }
        mainActivity.floatingActionButton.setVisibility(0);
        return true;
    }
}
