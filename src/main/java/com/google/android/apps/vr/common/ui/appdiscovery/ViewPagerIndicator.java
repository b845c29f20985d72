/*
 * Row of page markers: setSelectedPage brings the child at the given position to full opacity and
 * dims the previously selected child to 0.56.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Page indicator that highlights the child view at the selected position and
 * dims the previously selected one.
 */
public class ViewPagerIndicator extends LinearLayout {
  public int count;
  private int selectedPosition = -1;

  public ViewPagerIndicator(Context context) {
    super(context);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public final void setSelectedPage(int position) {
    // Nothing changes while count is 0. The first selection dims nothing because selectedPosition
    // starts at -1, and reselecting the same position leaves that child at full opacity.
    if (count == 0) {
      return;
    }
    if (selectedPosition != -1) {
      getChildAt(selectedPosition).setAlpha(0.56f);
    }
    this.selectedPosition = position;
    getChildAt(position).setAlpha(1.0f);
  }
}
