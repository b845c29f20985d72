/*
 * Holds a heap dump's bytes together with the id size, which sets how wide each id and object
 * reference is, plus a string table keyed by id that callers fill in. Reads by offset leave the
 * buffer's position alone while skip moves it, so absolute and relative reads can be mixed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** The bytes of a heap dump with the size of its ids and its strings by id. */
public final class DexBuffer {
    public final ByteBuffer buffer;
    /** Size of an id in bytes, 4 or 8. */
    public final int idSize;
    /**
     * Empty at construction; getString returns null for any id not put here.
     */
    public final Map<Integer, String> strings = new HashMap<>();

    public DexBuffer(ByteBuffer buffer, int idSize) {
        this.buffer = buffer;
        this.idSize = idSize;
    }

    /** Reads the id at the offset; an 8-byte id keeps its low 32 bits. */
    public int readId(int offset) {
        return idSize == 8 ? (int) buffer.getLong(offset) : buffer.getInt(offset);
    }

    public String getString(int id) {
        return strings.get(id);
    }

    /** Moves the buffer's position on by the given number of bytes. */
    public void skip(int bytes) {
        // Moving past the limit makes ByteBuffer.position throw IllegalArgumentException.
        buffer.position(buffer.position() + bytes);
    }

    /** Size in bytes of a value of the given basic type of the heap dump format. */
    public int typeSize(byte type) {
        switch (type) {
            case 2: // object
                return idSize;
            case 4: // boolean
            case 8: // byte
                return 1;
            case 5: // char
            case 9: // short
                return 2;
            case 6: // float
            case 10: // int
                return 4;
            case 7: // double
            case 11: // long
                return 8;
            default:
                throw new IllegalArgumentException("Unknown basic type " + type);
        }
    }
}
