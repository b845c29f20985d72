/*
 * Draws the theme's selectableItemBackground drawable on top of a CheckedTextView's normal content
 * as a touch highlight, and keeps that drawable's state, bounds, hotspot and animations in step
 * with the view through the standard View drawable hooks; the constructor resolves the drawable
 * before any of those hooks can run.
 */
package com.google.android.apps.vr.home.app.ui.navdrawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckedTextView;

public class ForegroundCheckedTextView extends CheckedTextView {

    private final Drawable selectableBackground;

    public ForegroundCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(
                new int[] {android.R.attr.selectableItemBackground});

        selectableBackground = ta.getDrawable(0);
        // Registering the view as callback lets the drawable ask for redraws while animating;
        // verifyDrawable below must accept it or those requests are ignored.
        selectableBackground.setCallback(this);
        ta.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        selectableBackground.setState(getDrawableState());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds span the whole view so the highlight covers it edge to edge.
        selectableBackground.setBounds(0, 0, w, h);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // Drawn after super so the highlight sits above the text and check mark.
        selectableBackground.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == selectableBackground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        selectableBackground.jumpToCurrentState();
    }

    @TargetApi(21)
    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        selectableBackground.setHotspot(x, y);
    }


    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Reported to accessibility as not checkable even though it extends CheckedTextView.
        info.setCheckable(false);
    }
}
