/*
 * Caches device parameters read through a DeviceParamsReader and reads them again only after
 * invalidate marks the cache stale. Both methods are synchronized, so invalidate waits for a read
 * in progress.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.vr.sdk.proto.nano.CardboardDevice$DeviceParams;

public final class DeviceParamsProvider {
    private final Context context;
    private boolean stale = true;
    @Nullable private CardboardDevice$DeviceParams params = null;

    public DeviceParamsProvider(Context context) {
        this.context = context;
    }

    @Nullable
    public final synchronized CardboardDevice$DeviceParams getDeviceParams() {
        // The flag is cleared before the read, so a null result is cached as well and is not read
        // again until the next invalidate.
        if (this.stale) {
            this.stale = false;
            DeviceParamsReader holder = DeviceParamsReader.open(this.context);
            this.params = holder.readDeviceParams();
            holder.close();
        }

        return this.params;
    }

    public final synchronized void invalidate() {
        this.stale = true;
    }
}
