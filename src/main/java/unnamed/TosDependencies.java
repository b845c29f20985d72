/*
 * Mutable holder for the context, the account preferences and the account selector, built by
 * TosDependenciesFactory only when the device boots to VR.
 */
package unnamed;

import android.content.Context;

/**
 * The dependencies needed for TOS.
 */
public final class TosDependencies {
    public Context context;
    public AccountProvider preferences;
    public AccountSelector service;

    public TosDependencies(Context context, AccountProvider preferences, AccountSelector service) {
        this.context = context;
        this.preferences = preferences;
        this.service = service;
    }
}
