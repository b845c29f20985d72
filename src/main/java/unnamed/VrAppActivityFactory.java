/*
 * Supplies the module's activity field as the VrAppActivity through the static
 * provideVrAppActivity, which get() calls; a null field makes both throw NullPointerException with
 * the given message.
 */
package unnamed;

import com.google.vr.gvr.platform.android.VrAppActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VrAppActivityFactory implements Provider {
    private final AppModule2 module;

    public VrAppActivityFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return provideVrAppActivity(module);
    }

    public static VrAppActivity provideVrAppActivity(AppModule2 buildClient) {
        return Preconditions.checkNotNull(buildClient.activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
