/*
 * Lists memory alert types with wire numbers 0 to 2. forNumber maps a number back to its constant,
 * and getInternalVerifier returns the verifier that accepts only those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MemoryAlertType implements EnumLite {
    UNKNOWN(0),
    BACKGROUND_MEMORY_SAMPLE_THRESHOLD(1),
    OUT_OF_MEMORY_ERROR(2);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static MemoryAlertType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        if (i == 1) {
            return BACKGROUND_MEMORY_SAMPLE_THRESHOLD;
        }
        // Any number other than 0, 1 or 2, negatives included, gives null, which the verifier
        // reads as out of range.
        if (i != 2) {
            return null;
        }
        return OUT_OF_MEMORY_ERROR;
    }

    public static EnumVerifier getInternalVerifier() {
        return MemoryAlertTypeVerifier.INSTANCE;
    }

    private MemoryAlertType(int i) {
        this.number = i;
    }
}
