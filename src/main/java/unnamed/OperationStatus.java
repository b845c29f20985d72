/*
 * Lists operation outcomes with wire numbers 0 to 3. forNumber maps each number back to its
 * constant, and getInternalVerifier returns the verifier that accepts only those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum OperationStatus implements EnumLite {
    UNKNOWN_STATUS (0),
    SUCCESS(1),
    ERROR(2),
    CANCEL(3);

    private final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    public static OperationStatus forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_STATUS;
        }
        if (i == 1) {
            return SUCCESS;
        }
        if (i == 2) {
            return ERROR;
        }
        // Numbers outside 0 to 3 yield null, so the verifier rejects them as out of range.
        if (i != 3) {
            return null;
        }
        return CANCEL;
    }

    public static EnumVerifier getInternalVerifier() {
        return OperationStatusVerifier.INSTANCE;
    }

    private OperationStatus(int i) {
        this.number = i;
    }
}
