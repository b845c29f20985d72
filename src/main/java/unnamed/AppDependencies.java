/*
 * Mutable holder for a context and an executor provider, published through volatile fields.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AppDependencies {
    public volatile Context context;
    public volatile Provider executorProvider;

    AppDependencies() {
    }
}
