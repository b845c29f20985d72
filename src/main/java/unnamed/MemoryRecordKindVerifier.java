/*
 * Treats a number as in range only when MemoryRecordKind.forNumber returns a non-null constant,
 * and exposes a single shared instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MemoryRecordKindVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MemoryRecordKindVerifier();

    private MemoryRecordKindVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MemoryRecordKind.forNumber(i) != null;
    }
}
