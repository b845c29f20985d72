/*
 * Links each preference constant to its wire number both ways, through getNumber and fromNumber.
 * The verifier accepts exactly the numbers fromNumber knows: 0, 1 and 2 pass, while 3 or -1 give
 * null and are rejected.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * A notification preference as sent to the server.
 * The project gives no numbers for it: they follow the declaration order, from 0.
 */
public enum NotifyPreferenceValue implements EnumLite {
    NOTIFY_PREFERENCE_UNKNOWN(0),
    DROP(1),
    NOTIFY(2);

    private static final EnumVerifier VERIFIER = new EnumVerifier() {
        @Override
        public boolean isInRange(int number) {
            return fromNumber(number) != null;
        }
    };

    private final int number;

    NotifyPreferenceValue(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number no constant has. */
    public static NotifyPreferenceValue fromNumber(int number) {
        // A new constant needs its own case here as well, or the verifier will reject its number.
        switch (number) {
            case 0:
                return NOTIFY_PREFERENCE_UNKNOWN;
            case 1:
                return DROP;
            case 2:
                return NOTIFY;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}
