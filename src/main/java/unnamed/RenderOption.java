/*
 * Lite-protobuf enum with a single constant. fromNumber maps wire numbers back to constants, and
 * the shared VERIFIER relies on it, so during parsing every number except 0 counts as out of
 * range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * How the server is to render the notifications a receipt acknowledges.
 * The project gives no numbers for it: they follow the declaration order, from 0.
 */
public enum RenderOption implements EnumLite {
    RENDER_ALL(0);

    private static final EnumVerifier VERIFIER = new EnumVerifier() {
        @Override
        public boolean isInRange(int number) {
            return fromNumber(number) != null;
        }
    };

    private final int number;

    RenderOption(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number no constant has. */
    public static RenderOption fromNumber(int number) {
        // Example: fromNumber(0) gives RENDER_ALL and fromNumber(1) gives null. A new constant
        // needs a case here, or the verifier will reject its number.
        switch (number) {
            case 0:
                return RENDER_ALL;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}
