/*
 * Lists failure reasons, each with a fixed wire number; forNumber maps numbers back and returns
 * null for unknown ones, which FailureReasonVerifier uses to check parsed values.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum HeapFailureReason implements EnumLite
{
    UNKNOWN(0),
    OUT_OF_MEMORY_PARSING(1),
    OUT_OF_MEMORY_SERIALIZING(2),
    SERIALIZED_HEAP_DUMP_TOO_LARGE(3),
    NONE(4);

    /**
     * Serialized value; getNumber returns it rather than the ordinal.
     */
    private final int number;

    @Override
    public final int getNumber()
    {
        return this.number;
    }

    public static HeapFailureReason forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return OUT_OF_MEMORY_PARSING;
            case 2:
                return OUT_OF_MEMORY_SERIALIZING;
            case 3:
                return SERIALIZED_HEAP_DUMP_TOO_LARGE;
            case 4:
                return NONE;
            default:
                // Null, not UNKNOWN, marks an unrecognized number, so callers pick their own
                // fallback.
                return null;
        }
    }

    public static EnumVerifier internalGetValueMap() {
        return FailureReasonVerifier.INSTANCE;
    }

    private HeapFailureReason(int value) {
        this.number = value;
    }
}
