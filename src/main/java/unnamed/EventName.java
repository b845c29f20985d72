/*
 * Maps a name string to an unsigned 32-bit hash by folding its UTF-8 bytes into an int, so the
 * same name always gives the same value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns event, key and entity names into the engine's 32-bit name hashes, so that a hash made here
 * matches the one the native side makes for the same name.
 */
public final class EventName {
    private static final int OFFSET_BASIS = 0x84222325;
    private static final int PRIME_MULTIPLIER = 0x000001b3;

    private EventName() {}

    /**
     * Hashes the UTF-8 bytes of the name, each byte xor-ed in and then multiplied. The 32-bit value
     * is returned without its sign, so it is never negative.
     */
    public static long hash(String name) {
        int value = OFFSET_BASIS;
        for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
            // b & 0xff treats each byte as 0 to 255, so non-ASCII bytes are not sign-extended; int
            // overflow wraps, which keeps the value at 32 bits.
            value = (value ^ (b & 0xff)) * PRIME_MULTIPLIER;
        }
        // Masking into a long drops the sign: an int of -1 becomes 4294967295.
        return value & 0xffffffffL;
    }
}
