/*
 * Handles a navigation button click only while the button's field a, a SearchStateModel, is set.
 * The state's own clickListener, if there is one, gets the click first. After that, when the
 * button's field b is 1, the state's mode is reset.
 */
package unnamed;

import android.view.View;

import com.google.android.play.search.PlaySearchNavigationButton;

public final class NavigationButtonClickListener implements View.OnClickListener {
    private final PlaySearchNavigationButton button;

    public NavigationButtonClickListener(PlaySearchNavigationButton playSearchNavigationButton) {
        this.button = playSearchNavigationButton;
    }

    public final void onClick(View view) {
        if (this.button.a != null) {
            SearchStateModel searchState = this.button.a;
            if (searchState.clickListener != null) {
                searchState.clickListener.onClick(view);
            }
            if (this.button.b == 1) {
                this.button.a.resetMode();
            }
        }
    }
}
