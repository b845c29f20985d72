/*
 * Describes one class's instance layout for reading objects out of a DexBuffer: the string indexes
 * of its own field names, their offsets and the byte size of its own part, linked to the
 * superclass descriptor. Field numbers run across the whole chain, first through this class's
 * fields and then on into each superclass, so fieldName, findOwner and offsetOf walk
 * superDescriptor and subtract each level's field count as they go. resolveCounts has to run
 * before fieldName and findOwner, because they pass totalCount, which stays -1 until then.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ClassDescriptor extends Descriptor {

    public static ClassDescriptor EMPTY;

    /**
     * Bytes taken by this class's own fields; offsetOf adds it for each level it passes, so the
     * superclass part follows it.
     */
    public int size;
    private final int typeStringIndex;
    public int[] fieldIndexes;
    public int[] methodIndexes;
    /**
     * -1 means not yet computed; resolveCounts replaces it with the own field count plus every
     * superclass's fields.
     */
    public int totalCount = -1;
    public int[] stringIndexes;
    public int methodCount;
    public int fieldCount;
    public int[] offsets;

    public ClassDescriptor superDescriptor;

    public ClassDescriptor(int type, int typeStringIndex) {
        super(type);
        this.typeStringIndex = typeStringIndex;
    }

    @Override
    public final int getReferenceCount(DexBuffer dex) {
        return methodIndexes.length;
    }

    @Override
    public final int getReference(DexBuffer dex, int index) {
        return methodIndexes[index];
    }

    @Override
    public final String getReferenceName(DexBuffer dex, int index) {
        return dex.getString(stringIndexes[index]);
    }

    @Override
    public final String describe(DexBuffer dex, int object) {
        if (object < 0 || object >= getReferenceCount(dex)) {
            String typeName = String.valueOf(typeName(dex));
            // An index outside the method list gives just the type, as in "static Foo", or "static
            // " alone when the name is empty.
            return typeName.length() != 0 ? "static ".concat(typeName) : new String("static ");
        }
        String typeName = typeName(dex);
        String string = getReferenceName(dex, object);
        // The capacity is both lengths plus 8: the 7 characters of "static " and the "#".
        return new StringBuilder(String.valueOf(typeName).length() + 8 + String.valueOf(string).length()).append("static ").append(typeName).append("#").append(string).toString();
    }

    @Override
    public final int getSize(DexBuffer buffer) {
        return methodCount + fieldCount;
    }

    final String fieldName(DexBuffer dex, int fieldIndex) {
        ClassDescriptor cd = this;
        int fi = fieldIndex;
        while (true) {
            PrimesUtil.checkElementIndex(fi, cd.totalCount);
            if (fi < cd.fieldIndexes.length) {
                return dex.getString(cd.fieldIndexes[fi]);
            }
            // With 3 own fields, field 4 becomes field 1 of the superclass.
            fi -= cd.fieldIndexes.length;
            cd = cd.superDescriptor;
        }
    }

    final ClassDescriptor findOwner(int fieldIndex) {
        ClassDescriptor cd = this;
        int fi = fieldIndex;
        while (true) {
            PrimesUtil.checkElementIndex(fi, cd.totalCount);
            if (fi < cd.fieldIndexes.length) {
                return cd;
            }
            fi -= cd.fieldIndexes.length;
            cd = cd.superDescriptor;
        }
    }

    final void resolveCounts() {
        // The -1 check makes this run once per descriptor, and the recursion resolves ancestors
        // first.
        if (totalCount == -1) {
            totalCount = fieldIndexes.length;
            if (superDescriptor != null) {
                superDescriptor.resolveCounts();
                totalCount = totalCount + superDescriptor.totalCount;
                // Bit 2 of flags, once set on any ancestor, is carried down to this class.
                if ((superDescriptor.flags & 2) != 0) {
                    flags |= 2;
                }
            }
        }
    }

    public final String typeName(DexBuffer dex) {
        return dex.getString(typeStringIndex);
    }

    final int offsetOf(DexBuffer dex, int objOffset, int fieldIndex) {
        ClassDescriptor cd = this;
        int of = objOffset;
        int fi = fieldIndex;
        while (true) {
            if (fi >= cd.fieldIndexes.length) {
                fi -= cd.fieldIndexes.length;
                // With objOffset 100, size 12 and 3 own fields, field 4 is read at 112 plus the
                // superclass's offsets[1].
                of += cd.size;
                cd = cd.superDescriptor;
            } else {
                return dex.readId(of + cd.offsets[fi]);
            }
        }
    }

    static void skipTypeList(DexBuffer dex) {
        ByteBuffer in = dex.buffer;
        // The count is unsigned, 0 to 65535; each entry is a short, a type byte and a value as
        // long as typeSize gives, all consumed from the shared buffer.
        int count = in.getShort() & 65535;
        for (int i = 0; i < count; i++) {
            in.getShort();
            dex.skip(dex.typeSize(in.get()));
        }
    }
}
