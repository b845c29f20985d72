/*
 * Treats a number as in range only when TraceSpanState.forNumber returns a non-null constant, and
 * exposes a single shared instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TraceSpanStateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new TraceSpanStateVerifier();

    private TraceSpanStateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return TraceSpanState.forNumber(i) != null;
    }
}
