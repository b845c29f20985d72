/*
 * Forwards a selected slide index into a SlidePager's position field.
 */
package unnamed;

public class PagerPositionHolder {
    public final SlidePager pager;

    public void setPosition(int position) {
        this.pager.position = position;
    }

    PagerPositionHolder(SlidePager pager) {
        this.pager = pager;
    }
}
