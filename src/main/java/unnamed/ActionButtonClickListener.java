/*
 * Reacts to clicks on a PlaySearchActionButton only while its field a is set, branching on its
 * field b: 1 sets the query to an empty string with true, 2 calls setMode(4), and any other value
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.play.search.PlaySearchActionButton;

public final class ActionButtonClickListener implements View.OnClickListener {
    private final PlaySearchActionButton button;

    public ActionButtonClickListener(PlaySearchActionButton playSearchActionButton) {
        this.button = playSearchActionButton;
    }

    public final void onClick(View view) {
        if (this.button.a != null) {
            if (this.button.b == 1) {
                this.button.a.setQuery("", true);
            } else if (this.button.b == 2) {
                this.button.a.setMode(4);
            }
        }
    }
}
