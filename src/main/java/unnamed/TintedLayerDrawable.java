/*
 * Wraps one drawable as a single-layer LayerDrawable and, on every state change, recolors it with
 * the tint list's color for the new state using SRC_IN.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/** {@link LayerDrawable} that can be tinted. */
public final class TintedLayerDrawable extends LayerDrawable {

  @Nullable public ColorStateList tint = null;

  public static TintedLayerDrawable wrap(Drawable drawable) {
    // An already wrapped drawable is returned as is; otherwise mutate keeps the color filter off
    // other users' shared state.
    return drawable instanceof TintedLayerDrawable
        ? (TintedLayerDrawable) drawable
        : new TintedLayerDrawable(drawable.mutate());
  }

  private TintedLayerDrawable(Drawable drawable) {
    super(new Drawable[] {drawable});
  }

  @Override
  public boolean isStateful() {
    // Always stateful so setState reaches applyTint even when the inner drawable ignores state.
    return true;
  }

  @Override
  public boolean setState(@NonNull int[] stateSet) {
    boolean isStateChanged = super.setState(stateSet);
    boolean isTintChanged = applyTint();
    return isStateChanged || isTintChanged;
  }

  public boolean applyTint() {
    if (tint == null) {
      return false;
    }
    setColorFilter(tint.getColorForState(getState(), 0), PorterDuff.Mode.SRC_IN);
    return true;
  }
}
