/*
 * Treats a number as in range only when MemorySampleLevel.forNumber returns a non-null constant,
 * and exposes a single shared instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MemorySampleLevelVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MemorySampleLevelVerifier();

    private MemorySampleLevelVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MemorySampleLevel.forNumber(i) != null;
    }
}
