/*
 * The constructor builds an explicit Intent naming the VR core package's controller-pairing
 * activity, with the pair-new action and the auto-retry extra set to true. It keeps the given
 * context alongside the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the intent that starts pairing a new Daydream controller.
 */
public final class PairingIntent {
  public static final Set MAX_RETRIES = Set.of(4);

  public final Intent intent;
  public final Set listeners = new HashSet();
  public final Context context;
  public boolean paired;

  public PairingIntent(Context context) {
    this.context = context;

    this.intent = new Intent("com.google.intent.action.vr.controller.PAIR_NEW");
    this.intent.setClassName("com.google.vr.vrcore", "com.google.vr.vrcore.daydream.PairingActivity");
    this.intent.putExtra("extraAutoRetry", true);
  }
}
