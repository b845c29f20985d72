/*
 * ViewPager that keeps the same visual index when the layout direction changes. It maps the
 * current item to a visual index under the adapter's old direction, lets the adapter update, then
 * maps that index back under the new direction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPagerShim;
import android.util.AttributeSet;

public class RtlViewPager extends ViewPagerShim {
    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @SuppressLint("NewApi")
    public final boolean isRtlLayout() {
        return getLayoutDirection() == 1;
    }

    public final int getCurrentPosition() {
        return super.getCurrentItem();
    }

    @Override
    @TargetApi(17)
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Example with 5 pages: item 1 while not RTL is visual 1; if the adapter then reports RTL,
        // the new item is 5 - 1 - 1 = 3.
        int visualPosition = RtlPagerHelper.toVisualPosition(getAdapter(), super.getCurrentItem());
        if (getAdapter() instanceof RtlPagerAdapter) {
            ((RtlPagerAdapter) getAdapter()).notifyRtlChanged();
        }
        setCurrentItem(RtlPagerHelper.toLogicalPosition(getAdapter(), visualPosition));
    }
}
