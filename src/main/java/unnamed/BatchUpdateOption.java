/*
 * Protobuf lite enum of batch update options; its verifier lets the runtime reject numbers that no
 * constant has.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * An option of a batch thread state update.
 * The project gives no numbers for it: they follow the declaration order, from 0.
 */
public enum BatchUpdateOption implements EnumLite {
    HTTP_CONTROL(0);

    private static final EnumVerifier VERIFIER = new EnumVerifier() {
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when fromNumber maps it to a constant, so 0 passes
            // while 1 or -1 fails.
            return fromNumber(number) != null;
        }
    };

    private final int number;

    BatchUpdateOption(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number no constant has. */
    public static BatchUpdateOption fromNumber(int number) {
        // Only 0 maps to a constant; every other number yields null.
        switch (number) {
            case 0:
                return HTTP_CONTROL;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}
