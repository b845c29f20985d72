/*
 * Lists the reasons a notification can be dropped, with wire numbers 0 to 6 that match the
 * declaration order. fromNumber maps a wire number back to its constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum NotificationDropReason
    implements EnumLite
{
    TYPE_UNKNOWN(0),
    NOTIFICATION_DROPPED_INVALID_CONTENT(1),
    NOTIFICATION_DROPPED_GAIA_ID_MISMATCH(2),
    NOTIFICATION_DROPPED_PREFERENCE_RPC_FAILURE(3),
    NOTIFICATION_DROPPED_NOTIFICATION_DISABLED(4),
    NOTIFICATION_DROPPED_SETUP_INCOMPLETE(5),
    NOTIFICATION_DROPPED_NOTIFICATION_DISABLED_SYSTEM(6);

    public final int getNumber()
    {
        return number;
    }

    public static NotificationDropReason fromNumber(int number1)
    {
        switch(number1) {
            case 0:
                return TYPE_UNKNOWN;

            case 1:
                return NOTIFICATION_DROPPED_INVALID_CONTENT;

            case 2:
                return NOTIFICATION_DROPPED_GAIA_ID_MISMATCH;

            case 3:
                return NOTIFICATION_DROPPED_PREFERENCE_RPC_FAILURE;

            case 4:
                return NOTIFICATION_DROPPED_NOTIFICATION_DISABLED;

            case 5:
                return NOTIFICATION_DROPPED_SETUP_INCOMPLETE;

            case 6:
                return NOTIFICATION_DROPPED_NOTIFICATION_DISABLED_SYSTEM;
        }
        // Any number outside 0 to 6, negatives included, yields null rather than TYPE_UNKNOWN, so
        // callers must check for it.
        return null;
    }

    private NotificationDropReason(int value)
    {
        number = value;
    }

    /**
     * Fixed per constant; a new reason needs a matching case in fromNumber.
     */
    private final int number;

}
