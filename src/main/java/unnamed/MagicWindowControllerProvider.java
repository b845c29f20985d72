package unnamed;

import com.google.android.apps.vr.launcher.ui.MagicWindowLayerSetter;

/**
 * Each get() builds a new controller, so each call looks up entities again and adds another set of
 * dispatcher listeners.
 */
public final class MagicWindowControllerProvider implements Provider2 {
    private final Provider2 engineProvider;
    private final Provider2 lifecycleProvider;
    private final Provider2 layerSetterProvider;
    private final Provider2 registryProvider;

    public MagicWindowControllerProvider(
            Provider2 engineProvider,
            Provider2 lifecycleProvider,
            Provider2 layerSetterProvider,
            Provider2 registryProvider) {
        this.engineProvider = engineProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.layerSetterProvider = layerSetterProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        // Each provider must yield the cast type, or get() throws ClassCastException.
        return new MagicWindowController(
                (EntityRegistryApi) engineProvider.get(),
                (ImageLoadHelper) lifecycleProvider.get(),
                (MagicWindowLayerSetter) layerSetterProvider.get(),
                (EventBus) registryProvider.get());
    }
}
