/*
 * Moves the container's field a into mode 3 through setMode on each click, and does nothing while
 * that field is null.
 */
package unnamed;

import android.view.View;

import com.google.android.play.search.PlaySearchPlateTextContainer;

public final class PlateTextClickListener implements View.OnClickListener {
    private final PlaySearchPlateTextContainer container;

    public PlateTextClickListener(PlaySearchPlateTextContainer playSearchPlateTextContainer) {
        this.container = playSearchPlateTextContainer;
    }

    public final void onClick(View view) {
        if (this.container.a != null) {
            this.container.a.setMode(3);
        }
    }
}
