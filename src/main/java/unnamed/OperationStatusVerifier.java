/*
 * Treats a number as in range only when OperationStatus.forNumber returns a constant for it, which
 * means 0 to 3.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class OperationStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OperationStatusVerifier();

    private OperationStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return OperationStatus.forNumber(i) != null;
    }
}
