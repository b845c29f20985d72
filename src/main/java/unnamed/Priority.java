/*
 * Gives each of five priority levels a fixed number from 0 to 4, and converts those numbers back
 * into levels when they are read.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Priority implements EnumLite {
    PRIORITY_DEFAULT(0),
    PRIORITY_HIGH(1),
    PRIORITY_LOW(2),
    PRIORITY_MAX(3),
    PRIORITY_MIN(4);

    private final int number;

    @Override public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 0 to 4, such as 7, and Notification3.getPriority then
     * falls back to PRIORITY_DEFAULT.
     */
    public static Priority fromNumber(int i) {
        switch (i) {
            case 0:
                return PRIORITY_DEFAULT;
            case 1:
                return PRIORITY_HIGH;
            case 2:
                return PRIORITY_LOW;
            case 3:
                return PRIORITY_MAX;
            case 4:
                return PRIORITY_MIN;
            default:
                return null;
        }
    }

    /**
     * Notification3 lists this verifier right after its priority field in its message schema.
     */
    public static EnumVerifier verifier() {
        return PriorityVerifier.INSTANCE;
    }

    Priority(int i) {
        this.number = i;
    }
}
