/*
 * Lets the delegate reach its host to send events, run work on the render thread and get the
 * Activity. It also makes the host receive audio-focus and client-connection callbacks, which
 * onStart relies on when it casts the host to register them.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;

import com.google.vr.internal.lullaby.Event;

public interface VrActivityHost extends AudioManager.OnAudioFocusChangeListener, ConnectionCallbacks, ConnectionFailedListener {

    public void sendEvent(Event event);

    public void runOnRenderThread(Runnable runnable);

    public Activity getActivity();
}
