package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/**
 * Holds a component to launch together with the objects needed to launch it.
 */

public final class VrLaunchConfig {
    public final DaydreamLauncher2 vrLauncher;
    public final PackageManager packageManager;
    public final ComponentName component;

    /**
     * Argument order differs from field order: the component comes first.
     */
    public VrLaunchConfig(ComponentName componentName, DaydreamLauncher2 daydreamLauncher, PackageManager pm) {
        vrLauncher = daydreamLauncher;
        packageManager = pm;
        component = componentName;
    }
}
