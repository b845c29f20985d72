/*
 * Spinner listener that restarts the fragment's loader on any selection; the loader reads the
 * spinner position itself, and clearing the selection leaves the list as it is.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final EventsFragment fragment;

    SpinnerSelectionListener(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        this.fragment.onRefresh();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
