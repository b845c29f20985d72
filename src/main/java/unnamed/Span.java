/*
 * Immutable pair of int bounds, start and end, with no check on their order.
 */
package unnamed;

public final class Span {
    public final int end;
    public final int start;

    public Span(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
