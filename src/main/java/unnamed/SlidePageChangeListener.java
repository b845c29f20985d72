/*
 * Tracks page changes on the looping slides pager. Each selection is reduced to a real slide
 * index, stored through the pager's position holder, and used to start that slide's impression. It
 * is also remembered until scrolling settles. Once the pager goes idle, a remembered page outside
 * the middle copy of the slides is passed back to the pager's setCurrentItem.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlidesViewPager;

public final class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
    private final DiscoverySlidesViewPager viewPager;
    /**
     * The last selected page, kept until the scroll settles and null otherwise.
     */
    private Integer pendingPosition;

    public SlidePageChangeListener(DiscoverySlidesViewPager viewPager) {
        this.viewPager = viewPager;
        this.pendingPosition = null;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Recorded even when no position holder is attached, so the idle check still sees it.
        this.pendingPosition = Integer.valueOf(position);
        DiscoverySlidesViewPager discoverySlidesViewPager = this.viewPager;
        PagerPositionHolder pagerPositionHolder = discoverySlidesViewPager.pageListener;
        if (pagerPositionHolder != null) {
            // With no slides the raw position is used, which avoids a modulo by zero.
            if (discoverySlidesViewPager.indexMapper.adapter.getCount() == 0) {
                pagerPositionHolder.setPosition(position);
                discoverySlidesViewPager.adapter.startImpression(position);
                return;
            }
            // Example: page 5 with 4 slides stores and starts the impression for slide 1.
            pagerPositionHolder.setPosition(position % discoverySlidesViewPager.indexMapper.adapter.getCount());
            discoverySlidesViewPager.adapter.startImpression(position % discoverySlidesViewPager.indexMapper.adapter.getCount());
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 is the ViewPager's idle state, so the check waits until the swipe has fully
        // settled.
        if (this.pendingPosition != null && state == 0) {
            int position = this.pendingPosition.intValue();
            // Positions outside the middle copy of the slides are reset once scrolling stops.
            int toRemove = (position < this.viewPager.indexMapper.adapter.getCount() || position >= this.viewPager.indexMapper.adapter.getCount() * 2) ? 1 : 0;
            if (toRemove != 0) {
                this.viewPager.setCurrentItem(this.pendingPosition.intValue());
            }
            this.pendingPosition = null;
        }
    }
}
