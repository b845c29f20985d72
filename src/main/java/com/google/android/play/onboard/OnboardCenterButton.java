/*
 * Widens the tap area of the next_button child by the play_header_height dimension on every side.
 * onFinishInflate finds the button, so it must have been inflated as a child before the first
 * layout. Each layout recomputes the widened rectangle and installs a new ExpandedTouchDelegate
 * only when the rectangle has changed.
 */
package com.google.android.play.onboard;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import unnamed.ExpandedTouchDelegate;

public class OnboardCenterButton extends FrameLayout {
    private Button button;
    private final int touchPadding;
    private Rect hitRect;
    /**
     * The last rectangle given to a delegate, compared on each layout so an unchanged layout keeps
     * the current delegate.
     */
    private Rect previousHitRect;

    public OnboardCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchPadding = getResources().getDimensionPixelSize(R.dimen.play_header_height);
        this.hitRect = new Rect();
        this.previousHitRect = new Rect();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        this.button = (Button)findViewById(R.id.next_button);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Visibility 8 is View.GONE; a gone button keeps whichever delegate was installed last.
        if (this.button.getVisibility() != 8) {
            // getHitRect gives the button's bounds in this layout's coordinates, the space the
            // touch delegate works in.
            this.button.getHitRect(this.hitRect);
            this.hitRect.left -= this.touchPadding;
            this.hitRect.top -= this.touchPadding;
            this.hitRect.right += this.touchPadding;
            this.hitRect.bottom += this.touchPadding;
            if (!this.previousHitRect.equals(this.hitRect)) {
                setTouchDelegate(new ExpandedTouchDelegate(this.hitRect, this.button));
                this.previousHitRect.set(this.hitRect);
            }
        }
    }
}
