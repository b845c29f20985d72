/*
 * Treats a number as in range only when MemoryAlertType.forNumber returns a constant for it, which
 * means 0 to 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MemoryAlertTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MemoryAlertTypeVerifier();

    private MemoryAlertTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MemoryAlertType.forNumber(i) != null;
    }
}
