/*
 * A component exposes this one method, bind, to supply the launcher activity with its
 * dependencies.
 */
package unnamed;

import com.google.android.apps.vr.home.app.StartLauncherActivity;

/**
 * Injector for StartLauncherActivity; its inject casts the activity component to this.
 */
public interface StartLauncherComponent {
    void bind(StartLauncherActivity activity);
}
