/*
 * Click handler for the launch button from showLaunchOptions: starts the stored launcher component
 * through the LaunchController's launcher, then calls dimAudio on that controller.
 */
package unnamed;

import android.content.ComponentName;

import com.google.vr.internal.lullaby.Event;

final class LaunchVrActivityHandler extends MainThreadEventCallback {
    private final AppDetailsPresenter presenter;
    private final ComponentName componentName;

    LaunchVrActivityHandler(AppDetailsPresenter appDetailsPresenter, ComponentName componentName) {
        this.presenter = appDetailsPresenter;
        this.componentName = componentName;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        LaunchController launchController = this.presenter.owner.appDetailsCache;
        ComponentName componentName = this.componentName;
        // The component was resolved when the button was built, not at click time.
        launchController.launcher.launchComponent(componentName);
        launchController.dimAudio();
    }
}
