package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.vr.ndk.base.GvrLayout;

/**
 * Stand-in for the VR engine's app runner, which drives the native renderer and can't be had
 * here. It renders nothing: its presentation view is an empty view, and work meant for the render
 * thread runs on the main thread. Attached to a runnable activity, it starts the activity's native
 * app there (on the engine stand-in, LullabyEngine) and reports it initialized and ready.
 */
public class VrAppRunner {
  private final View presentationView;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public VrAppRunner(Activity activity) {
    this.presentationView = new View(activity);
  }

  public View getPresentationView() {
    return presentationView;
  }

  public void attach(VrActivityCallbacks callbacks, GvrLayout layout) {
    if (callbacks.isRunnable()) {
      runOnRenderThread(() -> {
        long nativeApp = callbacks.createVrApp();
        callbacks.a(nativeApp);
        callbacks.b(nativeApp);
      });
    }
  }

  public void setTransitionViewEnabled(boolean enabled) {}

  public void onPause() {}

  public void onResume() {}

  public void onLowMemory() {}

  public void onKeyDown(int keyCode, KeyEvent event) {}

  public void onKeyUp(int keyCode, KeyEvent event) {}

  public void runOnRenderThread(Runnable callback) {
    handler.post(callback);
  }
}
