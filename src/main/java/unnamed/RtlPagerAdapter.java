/*
 * Lets a PagerAdapter tell RtlPagerHelper when to mirror positions, and be told of direction
 * changes.
 */
package unnamed;

public interface RtlPagerAdapter {
    boolean isRtl();

    void notifyRtlChanged();
}
