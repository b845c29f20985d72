/*
 * Makes a wrapped DiscoverySlideAdapter appear three times as long so a ViewPager can keep swiping
 * past either end. Every position-based call is mapped back to a real slide with
 * toAdapterPosition. Observer registration, change notification, state saving and update calls are
 * forwarded unchanged, so observers registered here hear the wrapped adapter's changes. The
 * adapter field must be set before the pager uses this adapter.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Repeats the wrapped adapter's pages three times, mapping positions back by modulo. */
@VisibleForTesting
public final class InfinitePagerAdapter extends PagerAdapter {
    /**
     * The wrapped slide adapter. It is never null-checked, so it must be assigned before any call.
     */
    public DiscoverySlideAdapter adapter;

    @Override
    public final int getCount() {
        // Example: 4 slides give 12 pages, where pages 4 to 7 are the middle copy.
        return 3 * this.adapter.getCount();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The wrapped adapter receives the real slide index, so the same slide content appears in
        // all three copies.
        return this.adapter.instantiateItem(container, toAdapterPosition(position));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        this.adapter.destroyItem(container, toAdapterPosition(position), object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return this.adapter.isViewFromObject(view, object);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        this.adapter.restoreState(state, loader);
    }

    @Override
    public final Parcelable saveState() {
        return this.adapter.saveState();
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        this.adapter.startUpdate(container);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.adapter.getPageTitle(toAdapterPosition(position));
    }

    @Override
    public final float getPageWidth(int position) {
        return this.adapter.getPageWidth(toAdapterPosition(position));
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.adapter.setPrimaryItem(container, toAdapterPosition(position), object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        this.adapter.finishUpdate(container);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        this.adapter.registerDataSetObserver(observer);
    }

    @Override
    public final void notifyDataSetChanged() {
        // Notifies the wrapped adapter's observers. Those are the observers registered through
        // this adapter, because registration is forwarded as well.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemPosition(Object object) {
        // The object is passed on without any position mapping.
        return this.adapter.getItemPosition(object);
    }

    public final int toAdapterPosition(int position) {
        // Example: page 9 with 4 slides maps to 9 % 4 = 1. With no slides the position comes back
        // unchanged, which avoids dividing by zero.
        return this.adapter.getCount() == 0 ? position : position % this.adapter.getCount();
    }
}
