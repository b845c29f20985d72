/*
 * Each get call returns a new BitmapScaler; the shared static instance holds no state.
 */
package unnamed;

import javax.inject.Provider;

public final class BitmapScalerProvider implements Provider {
    public static final BitmapScalerProvider instance = new BitmapScalerProvider();

    @Override
    public final Object get() {
        return new BitmapScaler();
    }
}
