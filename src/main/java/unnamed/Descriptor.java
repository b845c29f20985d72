/*
 * Carries per-object traversal state over a heap dump. Subclasses read references from the
 * DexBuffer, while flags, visited, parent, depth and kind record what a walk found. The static is*
 * helpers each test one bit of flags.
 */
package unnamed;

/**
 * An object of a heap dump, read from a {@link DexBuffer} at its offset. Subclasses tell how many
 * objects it refers to and which.
 */
public abstract class Descriptor {
    /** Set for a root of the heap graph. */
    public static final int FLAG_ROOT = 1;
    /** Set for an object the traversal skips; a class passes it on to its subclasses. */
    public static final int FLAG_SKIPPED = 2;
    public static final int FLAG_MAP_ENTRY = 4;
    public static final int FLAG_EXTENSION = 8;

    /** Position of the object's record in the buffer. */
    public final int offset;
    /**
     * A bitwise OR of the FLAG_ constants, so one object can carry several. For example, flags 3
     * is both root and skipped, and isMapEntry is false for it.
     */
    public int flags;
    public boolean visited;
    /** The object through which a traversal first reached this one. */
    public Descriptor parent;
    /** Number of edges from a root on the shortest path to this object. */
    public int depth;
    /** What the object was found to be, for example a {@link SampleMarker}. */
    public Object kind;

    protected Descriptor(int offset) {
        this.offset = offset;
    }

    public abstract int getReferenceCount(DexBuffer dex);

    public abstract int getReference(DexBuffer dex, int index);

    public abstract String getReferenceName(DexBuffer dex, int index);

    public abstract String describe(DexBuffer dex, int object);

    public abstract int getSize(DexBuffer dex);

    /**
     * Tests only bit 1, so the other bits never affect the result.
     */
    public static boolean isRoot(Descriptor descriptor) {
        return (descriptor.flags & FLAG_ROOT) != 0;
    }

    public static boolean isSkipped(Descriptor descriptor) {
        return (descriptor.flags & FLAG_SKIPPED) != 0;
    }

    public static boolean isMapEntry(Descriptor descriptor) {
        return (descriptor.flags & FLAG_MAP_ENTRY) != 0;
    }

    public static boolean isExtension(Descriptor descriptor) {
        return (descriptor.flags & FLAG_EXTENSION) != 0;
    }
}
