/*
 * Holds immutable people-API options: account, session token, time range and include flags.
 * DEFAULT sets every flag to false and every reference to null.
 */
package unnamed;

public final class PeopleApiOptions implements ApiOptions, ApiOptionsItem {
    public final static PeopleApiOptions DEFAULT;
    public final String accountName;
    public final boolean includeProfile;
    public final boolean isForced;
    /**
     * startTime and endTime are boxed Long values, so they can be null, as in DEFAULT.
     */
    public final Long startTime;
    public final Long endTime;
    public final boolean includePhone;
    public final boolean includeEmail;
    public final String sessionToken;

    static {
        new OptionsBuilder();
        DEFAULT = new PeopleApiOptions(false, false, null, false, null, false, null, null);
    }

    /**
     * The parameter order (includeEmail, includePhone, accountName, includeProfile, sessionToken,
     * isForced, startTime, endTime) differs from the field order. Match arguments by position with
     * care.
     */
    PeopleApiOptions(boolean includeEmail, boolean includePhone, String accountName,
                     boolean includeProfile, String sessionToken, boolean isForced,
                     Long startTime, Long endTime) {
        this.includeEmail = includeEmail;
        this.includePhone = includePhone;
        this.accountName = accountName;
        this.includeProfile = includeProfile;
        this.isForced = isForced;
        this.sessionToken = sessionToken;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
