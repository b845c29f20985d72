/*
 * Describes an array of object ids laid out in a DexBuffer at offset: an id, 4 bytes, a 4-byte
 * element count, another id, then the elements, idSize bytes each.
 */
package unnamed;

public final class IntArrayDescriptor extends Descriptor {
    public final ClassDescriptor owner;

    IntArrayDescriptor(int type, ClassDescriptor owner) {
        super(type);
        this.owner = owner;
    }

    @Override
    public final int getReferenceCount(DexBuffer dex) {
        return dex.buffer.getInt(offset + dex.idSize + 4);
    }

    @Override
    public final int getReference(DexBuffer dex, int index) {
        PrimesUtil.checkElementIndex(index, getReferenceCount(dex));
        // With idSize 4, element 2 is read at offset + 24.
        return dex.readId(offset + dex.idSize + 4 + 4 + dex.idSize + (index * dex.idSize));
    }

    @Override
    public final String getReferenceName(DexBuffer dex, int index) {
        PrimesUtil.checkElementIndex(index, getReferenceCount(dex));
        return new StringBuilder(13).append("[").append(index).append("]").toString();
    }

    @Override
    public final String describe(DexBuffer dex, int object) {
        int length = getReferenceCount(dex);
        // Object 2 of a 5-element array gives "Object[2/5]".
        return new StringBuilder(31).append("Object[").append(object).append("/").append(length).append("]").toString();
    }

    @Override
    public final int getSize(DexBuffer dex) {
        // Counts only the element bytes, not the header before them.
        return (dex.idSize * getReferenceCount(dex));
    }
}
