/*
 * Provider that builds a new MagicWindowController on each get from four providers, casting their
 * values to EntityRegistryApi, ImageLoadHelper, MagicWindowLayerSetter and EventBus in constructor
 * order.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.google.android.apps.vr.launcher.ui.MagicWindowLayerSetter;

import javax.inject.Provider;

public final class MagicWindowControllerProvider implements Provider {
    private final Provider engineProvider;
    private final Provider lifecycleProvider;
    private final Provider layerSetterProvider;
    private final Provider registryProvider;

    public MagicWindowControllerProvider(
            Provider engineProvider,
            Provider lifecycleProvider,
            Provider layerSetterProvider,
            Provider registryProvider) {
        this.engineProvider = engineProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.layerSetterProvider = layerSetterProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a fresh controller whose constructor looks up entities and adds four
        // engine listeners, so each instance needs its own unbind.
        return new MagicWindowController(
                (EntityRegistryApi) engineProvider.get(),
                (ImageLoadHelper) lifecycleProvider.get(),
                (MagicWindowLayerSetter) layerSetterProvider.get(),
                (EventBus) registryProvider.get());
    }
}
