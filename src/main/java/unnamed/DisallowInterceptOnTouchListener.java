/*
 * Touch listener that, when a gesture begins, asks the parent chain not to intercept the rest of
 * that gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptOnTouchListener implements View.OnTouchListener {
    public final boolean onTouch(View view, MotionEvent event) {

        // Action 0 is the down event; returning false below still lets the view process the event
        // itself.
        if (event.getActionMasked() == 0) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return false;
    }
}
