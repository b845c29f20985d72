/*
 * Requests and releases audio focus on the music stream through the system AudioManager, logging a
 * warning when the system refuses either call. The same listener must be passed to abandonFocus as
 * to requestFocus, because AudioManager matches the release to that listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import javax.inject.Provider;

/** Handles audio focus requests to pause and resume other audio players. */
public class AudioFocusManager implements Provider {
  public final AudioManager audioManager;

  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public AudioFocusManager(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /**
   * Asks for lasting focus with AUDIOFOCUS_GAIN; a refusal is only logged and never reported to
   * the caller.
   */
  public void requestFocus(AudioManager.OnAudioFocusChangeListener l) {
    int res =
        audioManager.requestAudioFocus(l, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
      Log.w("AudioFocusManager", "Audio focus request failed. External audio may not be paused.");
    }
  }

  public void abandonFocus(AudioManager.OnAudioFocusChangeListener l) {
    int res = audioManager.abandonAudioFocus(l);
    if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
      Log.w("AudioFocusManager", "Abandon audio focus failed. External audio may not resume.");
    }
  }
}
