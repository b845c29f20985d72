/*
 * Connects the VR activity's hooks to two abstract methods: createVrApp returns the handle from
 * createNativeApp, and isRunnable returns the answer of usesNativeRenderer. Both overrides are
 * final, so subclasses can change this behaviour only through the abstract pair.
 */
package unnamed;

import com.google.vr.gvr.platform.android.VrAppActivity;

/**
 * A VR activity whose scene a native app renders: the runner starts the app that createNativeApp
 * makes, when usesNativeRenderer says that it draws.
 */
public abstract class LauncherActivity extends VrAppActivity {

  /** Creates the native app and returns its handle. */
  public abstract long createNativeApp();

  /** Whether the native app renders this activity. */
  public abstract boolean usesNativeRenderer();

  @Override
  public final long createVrApp() {
    return createNativeApp();
  }

  @Override
  public final boolean isRunnable() {
    return usesNativeRenderer();
  }
}
