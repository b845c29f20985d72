package unnamed;

import android.os.IInterface;

/**
 * An interface describing callbacks to handle changes in cast session state.
 */
public interface CastSessionListener extends IInterface {
    /**
     * Called when a cast session has been started.
     *
     * @param deviceName name of the device receiving the cast.
     */
    void onSessionStarted(String deviceName);

    /**
     * Called when a cast session has been stopped.
     */
    void onSessionStopped();

    /**
     * Called when a cast session has ended.
     */
    void onSessionEnded();
}
