/*
 * Injects a VrAppActivity with a GVR layout, an app runner and a lifecycle tracker, each built by
 * VrAppActivityInjector from the held ActivityModule2; builder() only returns an empty
 * ActivityModuleBuilder.
 */
package unnamed;

import com.google.vr.gvr.platform.android.VrAppActivity;

public class VrActivityComponent {
    public final ActivityModule2 holder;

    public void inject(VrAppActivity target) {
        this.injectActivity(target);
    }

    VrActivityComponent(ActivityModule2 holder) {
        this.holder = holder;
    }

    public static ActivityModuleBuilder builder() {
        return new ActivityModuleBuilder();
    }

    VrAppActivity injectActivity(VrAppActivity instance) {
        VrAppActivityInjector.injectGvrLayout(instance, VrAppActivityInjector.provideGvrLayout(this.holder));
        VrAppActivityInjector.injectVrAppRunner(instance, VrAppActivityInjector.provideVrAppRunner(this.holder));
        VrAppActivityInjector.injectLifecycleTracker(instance, VrAppActivityInjector.provideWindow(this.holder));
        return instance;
    }

    /**
     * The byte argument is ignored; this overload only forwards to the one-argument constructor.
     */
    public VrActivityComponent(ActivityModule2 holder, byte unused) {
        this(holder);
    }

}
