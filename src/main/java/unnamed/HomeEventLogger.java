/*
 * Sends Daydream Home events through a LoggerClient: the base EventLogger queues or forwards each
 * TrackedEvent, and dispatchEvent serializes it with MessageNano.toByteArray and hands the bytes
 * over under the "VR_HOME" log source with a new EventMetadata.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;
import com.google.protobuf.nano.MessageNano;

/**
 * {@link EventLogger} for sending log events related to Daydream Home.
 */
public final class HomeEventLogger extends EventLogger {
    private final LoggerClient logger;

    HomeEventLogger(
            Context context,
            LoggerClient logger,
            DeviceParamsProvider deviceParamsSource,
            GConfigManager experimentSource,
            TokenProvider tokenProvider,
            @Nullable Account account) {
        // The base constructor requests the auth token; until the client is marked ready, events
        // wait in its pending queue.
        super(context, deviceParamsSource, experimentSource, tokenProvider, account);
        this.logger = logger;
    }

    @Override
    protected final void dispatchEvent(TrackedEvent loggableEvent) {
        logger.dispatch(
                "VR_HOME",
                new EventMetadata(),
                MessageNano.toByteArray(loggableEvent));
    }

    @Override
    public final void flush() {
        logger.flush(null);
    }
}
