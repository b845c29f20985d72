/*
 * Static helpers that build a GvrLayout, a VrAppRunner and a LifecycleTracker from the activity
 * held by an ActivityModule2, and write each one into the matching field of a VrAppActivity. The
 * provide methods construct a new object on every call and reject a null result with a
 * NullPointerException carrying the message shown. The inject methods only assign fields, so a
 * value must be provided before it is injected.
 */
package unnamed;

import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.ndk.base.GvrLayout;

import dagger.internal.Preconditions;

/**
 * Provides and sets the members of a VrAppActivity. Each provide call builds a new object for the
 * module's activity.
 */
public final class VrAppActivityInjector {
    /**
     * The class holds only static methods and is never instantiated.
     */
    private VrAppActivityInjector() {}

    public static GvrLayout provideGvrLayout(ActivityModule2 module) {
        return Preconditions.checkNotNull(new GvrLayout(module.activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VrAppRunner provideVrAppRunner(ActivityModule2 module) {
        return Preconditions.checkNotNull(new VrAppRunner(module.activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Despite its name, this returns a LifecycleTracker built around the activity's Window.
     */
    public static LifecycleTracker provideWindow(ActivityModule2 module) {
        return Preconditions.checkNotNull(new LifecycleTracker(module.activity.getWindow()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each inject method overwrites any value already set in that field of the instance.
     */
    public static void injectGvrLayout(VrAppActivity instance, GvrLayout gvrLayout) {
        instance.gvrLayout = gvrLayout;
    }

    public static void injectVrAppRunner(VrAppActivity instance, VrAppRunner vrAppRunner) {
        instance.vrAppRunner = vrAppRunner;
    }

    public static void injectLifecycleTracker(VrAppActivity instance, LifecycleTracker lifecycleTracker) {
        instance.lifecycleTracker = lifecycleTracker;
    }
}
