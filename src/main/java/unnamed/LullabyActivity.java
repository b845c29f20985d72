package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.internal.lullaby.Config;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.Registry;

/**
 * An Activity that provides access to the Lullaby {@link Registry}.
 *
 * <p>Use {@link #getRegistry()} to get the Registry.
 *
 * <p>Use {@link #sendEvent(Event)} to send an event to the Lullaby engine.
 *
 * <p>Override {@link #onAppReady()}; it is posted to the main thread from {@link #b(long)}.
 */
public abstract class LullabyActivity extends VrAppActivity {
    static {
        LullabyActivity.class.getSimpleName();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile so the value set in a(long) is visible to threads that read it later.
     */
    private volatile Registry registry;

    @Override
    public void onDestroy() {
        // A null token removes all pending callbacks and messages.
        mainHandler.removeCallbacksAndMessages(null);
        // Pending messages were removed above, so a queued ActivityInitTask cannot call onAppReady
        // after destroy. The registry field is zeroed only when nonzero, and before
        // super.onDestroy.
        if (this.registry != null) {
            Registry current = this.registry;
            if (current.nativePointer != 0L) {
                current.nativePointer = 0L;
            }
        }
        super.onDestroy();
    }

    @Override
    public void a(long nativeApp) {
        super.a(nativeApp);
        this.registry = Registry.fromLullApp(nativeApp);
    }

    @Override
    public void b(long nativeApp) {
        super.b(nativeApp);
        // Posted, not called directly, so onAppReady runs on the main thread after b returns.
        mainHandler.post(new ActivityInitTask(this));
    }

    /**
     * Returns the Lullaby {@link Registry}.
     *
     * <p>Throws a RuntimeException if the Registry has not been set yet by {@link #a(long)}.
     */
    public final Registry getRegistry() {
        if ((this.registry != null ? 1 : 0) == 0) {
            throw new RuntimeException(
                    "Native registry is uninitialized. It is set during"
                            + " LullabyActivity.onNativeVrAppInitialized, which is after onCreate and onResume.");
        }
        return this.registry;
    }

    /**
     * Sends an event to the Lullaby engine.
     */
    public final void sendEvent(Event event) {
        // A new Config is built on every call. getRegistry throws if the registry is not set yet.
        Config appConfig = new Config(getRegistry());
        appConfig.apply(event);
    }

    /**
     * Called on the main thread after {@link #b(long)}.
     */
    public void onAppReady() {
    }
}
