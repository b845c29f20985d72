/*
 * Maps the single process state UNKNOWN to wire number 0 for protobuf lite. forNumber accepts only
 * 0 and returns null for any other number. The verifier reports a number as valid exactly when
 * forNumber maps it, so every number other than 0 is rejected.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/** State of the process a {@link BatterySnapshotProto} was taken in. */
public enum ProcessStateProto implements EnumLite {
    UNKNOWN(0);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /** Returns null for a number with no constant. */
    public static ProcessStateProto forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        return null;
    }

    public static EnumVerifier getInternalVerifier() {
        return VERIFIER;
    }

    /**
     * Built during class initialization, after the constant UNKNOWN exists. getInternalVerifier
     * always returns this one lambda.
     */
    private static final EnumVerifier VERIFIER = i -> forNumber(i) != null;

    private ProcessStateProto(int i) {
        this.number = i;
    }
}
