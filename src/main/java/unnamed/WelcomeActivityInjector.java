/*
 * Declares the hook that supplies a WelcomeActivity's dependencies.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public interface WelcomeActivityInjector {
    void inject(WelcomeActivity activity);
}
