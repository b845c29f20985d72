package com.google.vr.gvr.platform.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.vr.ndk.base.GvrLayout;

import unnamed.ActivityModule2;
import unnamed.ActivityModuleBuilder;
import unnamed.ImmersiveModeHelper;
import unnamed.LifecycleTracker;
import dagger.internal.Preconditions;
import unnamed.VrActivityCallbacks;
import unnamed.VrActivityComponent;
import unnamed.VrAppRunner;

/**
 * Base activity for apps that render through a {@link GvrLayout}.
 *
 * <p>Connects the activity lifecycle to the app runner and to native code.
 */
public abstract class VrAppActivity extends Activity implements VrActivityCallbacks {

  private static final String LOG_TAG = VrAppActivity.class.getSimpleName();
  public GvrLayout gvrLayout;
  public VrAppRunner vrAppRunner;
  public LifecycleTracker lifecycleTracker;

  /**
   * Called when the activity is created.
   *
   * @param bundle A {@code Bundle} containing extras.
   */
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Fills gvrLayout, vrAppRunner and lifecycleTracker. Everything below dereferences them, so
    // this must stay first after super.onCreate.
    injectComponents();

    ImmersiveModeHelper.setImmersiveMode(this, true);
    ImmersiveModeHelper.setFullscreen(this, true);
    nativeSetApplicationState(getClass().getClassLoader(), getApplicationContext());
    // Android accepts window features only before content is set, so this call has to come before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(gvrLayout);
    // The layout becomes the content view first, and only then gets the runner's presentation view
    // and the reprojection setting.
    gvrLayout.setPresentationView(vrAppRunner.getPresentationView());
    gvrLayout.setAsyncReprojectionEnabled(isAsyncReprojectionEnabled());

    vrAppRunner.attach(this, gvrLayout);

    // If explicitly requested, start with the transition view shown.
    if (getIntent() != null
        && getIntent().getBooleanExtra("showTransitionViewExtra", false)) {
      vrAppRunner.setTransitionViewEnabled(true);
    }

    WindowManager.LayoutParams layout = getWindow().getAttributes();
    // 1.f is full brightness for this window only. The change takes effect only once the
    // attributes are written back with setAttributes.
    layout.screenBrightness = 1.f;
    getWindow().setAttributes(layout);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  /**
   * Injects all components. Subclasses may override this method to perform custom
   * dependency injection.
   */
  public void injectComponents() {
    ActivityModuleBuilder builder = VrActivityComponent.builder();
    builder.activityModule =
        (ActivityModule2) Preconditions.checkNotNull(new ActivityModule2(this));
    Preconditions.checkBuilderRequirement(builder.activityModule, ActivityModule2.class);
    new VrActivityComponent(builder.activityModule, (byte) 0).inject(this);
  }

  /** Called when the Activity is paused. */
  @Override
  public void onPause() {
    // Teardown runs in the reverse order of onResume: runner, layout, native code, and the
    // superclass last.
    vrAppRunner.onPause();
    gvrLayout.onPause();
    nativeOnPause();
    super.onPause();
  }

  /** Called when there is a low-memory warning. */
  @Override
  public void onLowMemory() {
    vrAppRunner.onLowMemory();
    super.onLowMemory();
  }

  /** Called when the Activity is resumed. */
  @Override
  public void onResume() {
    // The superclass goes first, then layout, runner, tracker and native code, mirroring onPause.
    super.onResume();
    gvrLayout.onResume();
    vrAppRunner.onResume();
    lifecycleTracker.onResume();
    nativeOnResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Subclasses may override this to process activity results.
  }

  /**
   * Called when the activity is destroyed. Shuts down {@link VrAppActivity#gvrLayout}.
   */
  @Override
  public void onDestroy() {
    // The layout is shut down only here, after the superclass has handled destruction.
    super.onDestroy();
    gvrLayout.shutdown();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Only focus gains are reported. Losing focus is not passed on to the tracker.
    if (hasFocus) {
      lifecycleTracker.onWindowFocusGained();
    }
  }

  /**
   * Catch volume keydown events so they do not change the audio volume.
   *
   * @param keyCode The keycode of the keydown event.
   * @param event The keydown event itself.
   * @return True if the key event was consumed, else false
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    vrAppRunner.onKeyDown(keyCode, event);
    // The runner sees every key first. Volume keys are then always reported as consumed, so they
    // never reach the default handling.
    return isVolumeKey(keyCode) || super.onKeyDown(keyCode, event);
  }

  /**
   * Catch volume keyup events so they do not change the audio volume.
   *
   * @param keyCode The keycode of the keyup event.
   * @param event The keyup event itself.
   * @return True if the key event was consumed, else false
   */
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Same rule as onKeyDown, applied to key releases.
    vrAppRunner.onKeyUp(keyCode, event);
    return isVolumeKey(keyCode) || super.onKeyUp(keyCode, event);
  }

  private static boolean isVolumeKey(int keyCode) {
    return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP;
  }

  /** Called at the start of a frame; does nothing by default. */
  @Override
  public void onFrameStart(long gvrFrameMs) {}

  /** Called at the end of a frame; does nothing by default. */
  @Override
  public void onFrameEnd(long gvrFrameMs) {}

  /**
   * Returns the presentation mode of this app; 2 by default.
   */
  @Override
  public int getPresentationMode() {
    return 2;
  }

  /**
   * Schedules a runnable to be executed on the render thread.
   */
  public final void runOnRenderThread(Runnable callback) {
    vrAppRunner.runOnRenderThread(callback);
  }

  /**
   * Returns app launch args, if any.
   *
   * @return a string containing app launch args, or null if there are none.
   */
  public final String getLaunchArgs() {
    // Launch args are read from an "args" string extra or, failing that, from the intent's data.
    Intent intent = getIntent();
    // A null intent gives null. An "args" extra wins over the data URI even when its value is null
    // or not a string; getString then returns null and the data is never consulted.
    if (intent == null) {
      return null;
    }
    Bundle extras = intent.getExtras();
    if (extras != null && extras.containsKey("args")) {
      return extras.getString("args");
    }
    if (intent.getData() != null) {
      return intent.getData().toString();
    }
    return null;
  }

  private native void nativeOnPause();

  private native void nativeOnResume();

  /**
   * Passes the class loader and the application context to native code.
   */
  private static native void nativeSetApplicationState(ClassLoader loader, Context context);
}
