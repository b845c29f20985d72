/*
 * Maps protobuf enum numbers to constants. fromNumber resolves a wire number, and VERIFIER accepts
 * exactly the numbers fromNumber resolves, which here is only 0.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * The icon shape of a received notification (Notification3).
 * The project gives no numbers for it: they follow the declaration order, from 0.
 */
public enum Shape implements EnumLite {
    ICON_SHAPE_DEFAULT(0);

    private static final EnumVerifier VERIFIER = new EnumVerifier() {
        @Override
        public boolean isInRange(int number) {
            // Defined through fromNumber, so adding a case there also widens the accepted range;
            // the protobuf runtime uses a verifier to tell known numbers from unknown ones.
            return fromNumber(number) != null;
        }
    };

    private final int number;

    Shape(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number no constant has. */
    public static Shape fromNumber(int number) {
        switch (number) {
            case 0:
                return ICON_SHAPE_DEFAULT;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}
