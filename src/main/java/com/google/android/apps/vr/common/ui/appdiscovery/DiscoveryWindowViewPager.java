package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import unnamed.LoopingPagerAdapter;
import unnamed.PageChangeListener;
import unnamed.PageListener;

/**
 * Subclass of ViewPager with methods to return the position relative to a large multiple of
 * the actual number of children so that it appears to be an infinite list.
 */
public class DiscoveryWindowViewPager extends ViewPager {

  public LoopingPagerAdapter adapter;
  private OnPageChangeListener pageChangeListener = new PageChangeListener(this);
  public @Nullable PageListener pageListener;

  public DiscoveryWindowViewPager(Context context) {
    super(context);
    addOnPageChangeListener(pageChangeListener);
  }

  public DiscoveryWindowViewPager(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    addOnPageChangeListener(pageChangeListener);
  }

  @Override
  public void setAdapter(PagerAdapter adapter) {
    // Every adapter is wrapped, so adapter.delegate is the caller's adapter. The item methods
    // below need this to have run first.
    this.adapter = new LoopingPagerAdapter(adapter);
    super.setAdapter(this.adapter);
  }

  @Override
  public void setCurrentItem(int index) {
    // A plain call jumps to the page without animating.
    setCurrentItem(index, false);
  }

  @Override
  public void setCurrentItem(int index, boolean animated) {
    if (adapter.delegate.getCount() == 0) {
      super.setCurrentItem(index, animated);
    } else {
      // Positions start 100 copies in, so paging backwards has room. For example, count 5 and
      // index 7 give 500 + 2 = 502.
      super.setCurrentItem(
          adapter.delegate.getCount() * 100 + index % adapter.delegate.getCount(), animated);
    }
  }

  @Override
  public int getCurrentItem() {
    if (adapter.delegate.getCount() == 0) {
      return super.getCurrentItem();
    } else {
      // Maps the looped position back to a real index, so 502 with 5 items returns 2.
      return super.getCurrentItem() % adapter.delegate.getCount();
    }
  }

  /**
   * Measures the view as a square: based on the width in portrait orientation, and on the
   * height in landscape.
   */
  @Override
  protected void onMeasure(int width, int height) {
    boolean orientation = this.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT;

    if (orientation) {
      // Passing the same spec for both dimensions makes the view square.
      super.onMeasure(width, width);
    } else {
      super.onMeasure(height, height);
    }
  }
}
