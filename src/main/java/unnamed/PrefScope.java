/*
 * Preferences either apply to the whole app or to one account.
 */
package unnamed;

/**
 * Preferences scope
 */
public enum PrefScope {
    GLOBAL,
    ACCOUNT_SPECIFIC;

    public static PrefScope fromName(String name) {
        return Enum.valueOf(PrefScope.class, name);
    }
}
