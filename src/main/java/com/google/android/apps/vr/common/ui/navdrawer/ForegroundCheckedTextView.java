/*
 * Checked text view that draws the theme's selectableItemBackground drawable over its own content.
 * It passes state, size, hotspot and jump-to-current-state changes on to that drawable, so it acts
 * as a touch-feedback foreground.
 */
package com.google.android.apps.vr.common.ui.navdrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * A {@link CheckedTextView} that supports drawing a ripple foreground.
 */
public class ForegroundCheckedTextView extends CheckedTextView {
  private final Drawable foreground;

  public ForegroundCheckedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Only one attribute is requested, so index 0 of the TypedArray is that attribute.
    int[] attrsArray = new int[] {android.R.attr.selectableItemBackground};
    TypedArray typedArray = context.obtainStyledAttributes(attrsArray);

    foreground = typedArray.getDrawable(0);
    // The drawable asks this view to redraw through this callback, and verifyDrawable must also
    // accept it or those invalidations are ignored.
    foreground.setCallback(this);

    typedArray.recycle();
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    // The foreground is drawn by hand in draw, so invalidate is needed for a state change such as
    // pressed to show.
    foreground.setState(getDrawableState());
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The foreground covers the whole view, so a 200x48 view gets bounds (0, 0, 200, 48).
    foreground.setBounds(0, 0, w, h);
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    super.draw(canvas);
    // It is drawn after super so it sits on top of the text and the check mark.
    foreground.draw(canvas);
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return super.verifyDrawable(who) || (who == foreground);
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    foreground.jumpToCurrentState();
  }

  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    // Passing on the touch point lets a ripple start where the user touched.
    foreground.setHotspot(x, y);
  }
}
