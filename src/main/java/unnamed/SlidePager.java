/*
 * A plain mutable holder; position is 0 until set.
 */
package unnamed;

/**
 * Holds the index of the slide the discovery pager shows, as PagerPositionHolder reports it.
 */
public class SlidePager {
    public int position;
}
