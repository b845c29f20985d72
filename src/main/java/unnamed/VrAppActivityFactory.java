package unnamed;

import com.google.vr.gvr.platform.android.VrAppActivity;

public final class VrAppActivityFactory implements Provider2 {
    private final AppModule2 module;

    public VrAppActivityFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object provide() {
        return provideVrAppActivity(module);
    }

    /**
     * The module's activity field is returned typed as VrAppActivity; the same field also feeds
     * other factories here.
     */
    public static VrAppActivity provideVrAppActivity(AppModule2 buildClient) {
        return Preconditions2.checkNotNull(buildClient.activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
