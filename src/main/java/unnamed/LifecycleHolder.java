package unnamed;

import android.support.annotation.NonNull;

/**
 * Defines a provider of a lifecycle.
 */

public interface LifecycleHolder {

    /**
     * Returns the current lifecycle.
     */
    @NonNull
    AppLifecycle getLifecycle();
}
