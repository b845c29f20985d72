/*
 * Enum of seventeen status values, each with an explicit number from 0 to 16. getNumber reports
 * that number and forNumber looks it up, while the verifier used for parsing comes from
 * ReasonVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * Status of one part of a server response, numbered like the canonical RPC status codes so it can
 * be compared with ResponseStatus by number.
 */
public enum StatusCode implements EnumLite {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    ALREADY_EXISTS(6),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    OUT_OF_RANGE(11),
    UNIMPLEMENTED(12),
    INTERNAL(13),
    UNAVAILABLE(14),
    DATA_LOSS(15),
    UNAUTHENTICATED(16);

    private final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number outside 0 to 16. */
    public static StatusCode forNumber(int i) {
        // Scans all constants in order. For example, forNumber(5) reaches NOT_FOUND, while
        // forNumber(17) or -1 matches nothing and falls through to null.
        for (StatusCode code : values()) {
            if (code.number == i) {
                return code;
            }
        }
        return null;
    }

    public static EnumVerifier getVerifier() {
        return ReasonVerifier.INSTANCE;
    }

    private StatusCode(int i) {
        this.number = i;
    }
}
