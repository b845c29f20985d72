/*
 * Wraps a BaseViewPager so that paging can be blocked per direction and multi-finger gestures
 * never page. Every touch event first passes through shouldHandleTouch, which records the last x
 * position and, on each move, turns the movement into a direction that canPageInDirection checks
 * against the current page, the page count, the layout direction and two flags. pageLeft and
 * pageRight apply the same check before paging programmatically.
 */
package com.google.android.play.onboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.BaseViewPager;

public class OnboardPager extends BaseViewPager {
    private float lastTouchX;
    /**
     * Both flags are set to true by each constructor and nothing else here changes them.
     */
    private boolean backwardAllowed;
    private boolean forwardAllowed;

    public OnboardPager(Context context) {
        super(context);
        this.backwardAllowed = true;
        this.forwardAllowed = true;
    }

    public OnboardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.backwardAllowed = true;
        this.forwardAllowed = true;
    }

    protected boolean pageLeft() {
        return canPageInDirection(-1) && super.pageLeft();
    }

    protected boolean pageRight() {
        return canPageInDirection(1) && super.pageRight();
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return false;
        }
        // If the parent throws IllegalArgumentException for this event, it is re-sent as action 3
        // (ACTION_CANCEL) so the gesture ends.
        if (shouldHandleTouch(ev)) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                ev.setAction(3);
                return super.onInterceptTouchEvent(ev);
            }
        }
        return false;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (shouldHandleTouch(ev)) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                ev.setAction(3);
                return super.onTouchEvent(ev);
            }
        }
        // Touches refused by shouldHandleTouch are still reported as consumed, so they go neither
        // to the pager nor back up to the parent.
        return true;
    }

    private final boolean shouldHandleTouch(MotionEvent ev) {
        boolean multiTouch2 = ev.getPointerCount() > 1;
        float dx;
        switch (ev.getActionMasked()) {
            // Recording x on the first touch lets the next move compute its direction from where
            // the finger went down.
            case MotionEvent.ACTION_DOWN:
                this.lastTouchX = ev.getX(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch2) {
                    return false;
                }
                dx = ev.getX(0);
                // Moving the finger left gives a positive direction: x going from 100 to 80 gives
                // -(80 - 100) = 20 and a sign of +1, toward the next page.
                int velocityDirection = (int)Math.signum(-(dx - this.lastTouchX));
                this.lastTouchX = dx;
                if (!canPageInDirection(velocityDirection)) {
                    return false;
                }
                break;
            // Extra fingers going down or up are never handled, so a second pointer cannot start
            // or finish a page drag.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                return false;
        }
        return true;
    }

    private final boolean canPageInDirection(int direction) {
        int currentItem = getCurrentPage();
        int pageCount = getAdapter() == null ? 0 : getAdapter().getCount();
        // Backward movement is checked only when a previous page exists; in right-to-left layouts
        // the backward and forward flags are swapped.
        if (direction < 0 && currentItem > 0) {
            if (isRtl()) {
                return this.backwardAllowed;
            }
            return this.forwardAllowed;
        } else if (direction <= 0 || currentItem >= pageCount - 1) {
            return true;
        } else {
            if (isRtl()) {
                return this.forwardAllowed;
            }
            return this.backwardAllowed;
        }
    }
}
