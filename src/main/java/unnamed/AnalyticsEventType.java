/*
 * Maps notification outcomes to and from their wire numbers; the verifier lets the protobuf
 * runtime reject numbers that fromNumber cannot map.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * What happened to a notification, as an analytics event reports it.
 * The project gives no numbers for it: they follow the declaration order, from 0.
 */
public enum AnalyticsEventType implements EnumLite {
    CLICKED(0),
    DISMISSED(1),
    EXPIRED(2),
    CUSTOM(3);

    /**
     * Accepts a number exactly when fromNumber maps it, so the range check and the switch cannot
     * drift apart; for example 3 passes as CUSTOM and 4 fails.
     */
    private static final EnumVerifier VERIFIER = new EnumVerifier() {
        @Override
        public boolean isInRange(int number) {
            return fromNumber(number) != null;
        }
    };

    private final int number;

    AnalyticsEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number no constant has. */
    public static AnalyticsEventType fromNumber(int number) {
        switch (number) {
            case 0:
                return CLICKED;
            case 1:
                return DISMISSED;
            case 2:
                return EXPIRED;
            case 3:
                return CUSTOM;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}
