/*
 * Declares the hook that supplies a ConnectivitySetupActivity's dependencies.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.connectivity.ConnectivitySetupActivity;

public interface ConnectivityActivityInjector {
    void inject(ConnectivitySetupActivity activity);
}
