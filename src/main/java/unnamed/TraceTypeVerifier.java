/*
 * Treats a number as in range only when TraceType.forNumber finds a constant, which means 0 to 3.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TraceTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new TraceTypeVerifier();

    private TraceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return TraceType.forNumber(i) != null;
    }
}
