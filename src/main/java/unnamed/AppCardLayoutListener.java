/*
 * Runs the card's subtitle check on every layout pass of the attached view, whether or not its
 * bounds changed, since all eight coordinates are ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.common.AppCardView;

/**
 * Re-checks after each layout of the description whether the card's subtitle still fits beside
 * it.
 */
public final class AppCardLayoutListener implements View.OnLayoutChangeListener {
    private final AppCardView card;

    public AppCardLayoutListener(AppCardView card) {
        this.card = card;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        card.updateSubtitleVisibility();
    }
}
