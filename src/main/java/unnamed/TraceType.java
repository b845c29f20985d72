/*
 * Lists trace kinds with wire numbers 0 to 3. forNumber maps each number back to its constant, and
 * getInternalVerifier returns the verifier that accepts only those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TraceType implements EnumLite {
    UNKNOWN(0),
    TIKTOK_TRACE(1),
    MINI_TRACE(2),
    PRIMES_TRACE(3);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static TraceType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        if (i == 1) {
            return TIKTOK_TRACE;
        }
        if (i == 2) {
            return MINI_TRACE;
        }
        // Numbers outside 0 to 3 yield null, so the verifier rejects them as out of range.
        if (i != 3) {
            return null;
        }
        return PRIMES_TRACE;
    }

    public static EnumVerifier getInternalVerifier() {
        return TraceTypeVerifier.INSTANCE;
    }

    private TraceType(int i) {
        this.number = i;
    }
}
