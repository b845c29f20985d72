/*
 * Casts both arguments to Descriptor and their kind to SampleMarker, so a descriptor of any other
 * kind throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Orders sampled descriptors by the size in their {@link SampleMarker}, smallest first. */
final class SampleComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Long.compare(
            ((SampleMarker) ((Descriptor) a).kind).size, ((SampleMarker) ((Descriptor) b).kind).size);
    }
}
