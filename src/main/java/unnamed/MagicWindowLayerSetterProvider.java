/*
 * Builds a new MagicWindowLayerSetter on each get, passing it the registry obtained from the
 * single wrapped provider and cast to EntityRegistryApi.
 */
package unnamed;

import com.google.android.apps.vr.launcher.ui.MagicWindowLayerSetter;

import javax.inject.Provider;

public final class MagicWindowLayerSetterProvider implements Provider {
    private final Provider registryProvider;

    public MagicWindowLayerSetterProvider(Provider provider) {
        this.registryProvider = provider;
    }

    @Override
    public final Object get() {
        return new MagicWindowLayerSetter((EntityRegistryApi) this.registryProvider.get());
    }
}
