/*
 * A ViewPager for discovery slides that translates between page indices and adapter positions
 * through an InfinitePagerAdapter, and exposes an optional tree node. Both constructors register
 * the page-change listener and then pass the pager to the activity component, cast to
 * PagerCallback, through bind.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import unnamed.DiscoverySlideAdapter;
import unnamed.FieldInjector;
import unnamed.InfinitePagerAdapter;
import unnamed.NodeHolder;
import unnamed.PagerCallback;
import unnamed.PagerPositionHolder;
import unnamed.SlidePageChangeListener;
import unnamed.TreeNode;

/** A view pager of discovery slides that implements the methods from NodeHolder. */
public class DiscoverySlidesViewPager extends ViewPager implements NodeHolder {
  public final InfinitePagerAdapter indexMapper = new InfinitePagerAdapter();
  /**
   * Field initializers run before constructor bodies, so this listener exists by the time
   * addOnPageChangeListener is called.
   */
  private final ViewPager.OnPageChangeListener pageChangeListener = new SlidePageChangeListener(this);
  public DiscoverySlideAdapter adapter;
  @Nullable public PagerPositionHolder pageListener;
  @Nullable public TreeNode visualElement;

  public DiscoverySlidesViewPager(Context context) {
    super(context);
    addOnPageChangeListener(pageChangeListener);
    ((PagerCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoverySlidesViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    addOnPageChangeListener(pageChangeListener);
    ((PagerCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  public void setCurrentItem(int item) {
    setCurrentItem(item, /* smoothScroll= */ false);
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    // Only non-smooth moves are remapped: the position from toAdapterPosition is offset by one
    // full item count. For example, with 5 items and a mapped position of 2, the pager goes to
    // page 7. Smooth scrolls pass the index through unchanged.
    if (!smoothScroll) {
      int itemCount = indexMapper.adapter.getCount();
      item = indexMapper.toAdapterPosition(item) + itemCount;
    }
    super.setCurrentItem(item, smoothScroll);
  }

  @Override
  public int getCurrentItem() {
    // Reports the mapped adapter position rather than the raw page index.
    return indexMapper.toAdapterPosition(super.getCurrentItem());
  }

  @Override
  @Nullable
  public final TreeNode getNode() {
    return visualElement;
  }
}
