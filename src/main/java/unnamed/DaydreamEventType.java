/*
 * Lists event kinds with explicit wire numbers in three ranges: 0 to 14 for setup steps, 100 and
 * 101 for notifications, and 201 to 203 for received responses. fromNumber maps a wire number back
 * to its constant and returns null for any unlisted number, such as 15 or 102. LogEvent.mergeFrom
 * checks the same set of numbers before it calls fromNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum DaydreamEventType
    implements EnumLite
{
    TYPE_UNKNOWN(0),
    DAYDREAM_SETUP_COMPLETED(1),
    DAYDREAM_SETUP_STARTED(2),
    DAYDREAM_SETUP_GET_FOP_STATE_STARTED(3),
    DAYDREAM_SETUP_GET_FOP_STATE_DONE(4),
    DAYDREAM_SETUP_GET_FOP_STATE_ERROR(5),
    DAYDREAM_SETUP_GET_REAUTH_SETTINGS_STARTED(6),
    DAYDREAM_SETUP_GET_REAUTH_SETTINGS_DONE(7),
    DAYDREAM_SETUP_GET_REAUTH_SETTINGS_ERROR(8),
    DAYDREAM_SETUP_WELCOME_DOWNLOAD_STARTED(9),
    DAYDREAM_SETUP_WELCOME_DOWNLOAD_DONE(10),
    DAYDREAM_SETUP_WELCOME_DOWNLOAD_ERROR(11),
    DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_SENT(12),
    DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_SUCCESSFUL(13),
    DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_FAILED(14),
    DAYDREAM_NOTIFICATION_RECEIVED(100),
    DAYDREAM_NOTIFICATION_DROPPED(101),
    GET_COLLECTION_RESPONSE_RECEIVED(201),
    GET_PLAY_TOS_RESPONSE_RECEIVED(202),
    ACCEPT_PLAY_TOS_RESPONSE_RECEIVED(203);

    /**
     * Returns the number fixed in the constructor, which is the value written on the wire and not
     * the ordinal. For example, DAYDREAM_NOTIFICATION_RECEIVED has ordinal 15 but number 100.
     */
    public final int getNumber()
    {
        return number;
    }

    public static DaydreamEventType fromNumber(int number1)
    {
        switch(number1) {
            case 0:
                return TYPE_UNKNOWN;

            case 1:
                return DAYDREAM_SETUP_COMPLETED;

            case 2:
                return DAYDREAM_SETUP_STARTED;

            case 3:
                return DAYDREAM_SETUP_GET_FOP_STATE_STARTED;

            case 4:
                return DAYDREAM_SETUP_GET_FOP_STATE_DONE;

            case 5:
                return DAYDREAM_SETUP_GET_FOP_STATE_ERROR;

            case 6:
                return DAYDREAM_SETUP_GET_REAUTH_SETTINGS_STARTED;

            case 7:
                return DAYDREAM_SETUP_GET_REAUTH_SETTINGS_DONE;

            case 8:
                return DAYDREAM_SETUP_GET_REAUTH_SETTINGS_ERROR;

            case 9:
                return DAYDREAM_SETUP_WELCOME_DOWNLOAD_STARTED;

            case 10:
                return DAYDREAM_SETUP_WELCOME_DOWNLOAD_DONE;

            case 11:
                return DAYDREAM_SETUP_WELCOME_DOWNLOAD_ERROR;

            case 12:
                return DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_SENT;

            case 13:
                return DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_SUCCESSFUL;

            case 14:
                return DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_FAILED;

            case 100:
                return DAYDREAM_NOTIFICATION_RECEIVED;

            case 101:
                return DAYDREAM_NOTIFICATION_DROPPED;

            case 201:
                return GET_COLLECTION_RESPONSE_RECEIVED;

            case 202:
                return GET_PLAY_TOS_RESPONSE_RECEIVED;

            case 203:
                return ACCEPT_PLAY_TOS_RESPONSE_RECEIVED;
        }
        // Reached for any number in the gaps or outside the ranges, so callers get null rather
        // than TYPE_UNKNOWN, which is returned only for 0.
        return null;
    }

    private DaydreamEventType(int value)
    {
        number = value;
    }

    /**
     * Set once per constant. A new constant also needs a case in fromNumber, or it maps to null,
     * and a case in LogEvent.mergeFrom, or it is kept there as an unknown field.
     */
    private final int number;

}
