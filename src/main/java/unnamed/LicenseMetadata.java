/*
 * An immutable record that locates one library's licence text and sorts by library name.
 */
package unnamed;

/**
 * Where the licence text of one library is: its offset and length in the licence file of its
 * source, which is empty for the app's own resources or else the path of a jar.
 */
public final class LicenseMetadata implements Comparable<LicenseMetadata> {
    public final String name;
    public final long offset;
    public final int length;
    public final String source;

    public LicenseMetadata(String name, long offset, int length, String source) {
        this.name = name;
        this.offset = offset;
        this.length = length;
        this.source = source;
    }

    /** Orders by library name. */
    @Override
    public int compareTo(LicenseMetadata other) {
        // Only name is compared, so two entries with the same name but different sources compare
        // as 0. A null name throws NullPointerException.
        return name.compareTo(other.name);
    }
}
