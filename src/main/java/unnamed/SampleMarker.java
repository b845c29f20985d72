/*
 * Holds one size, fixed by the constructor and never changed.
 */
package unnamed;

/** Marks a {@link Descriptor} as a sample, with the size it was sampled at. */
public final class SampleMarker {
    public final long size;

    public SampleMarker(long size) {
        this.size = size;
    }
}
