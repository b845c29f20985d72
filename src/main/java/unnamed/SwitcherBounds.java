/*
 * Holds one fixed RectF of fractional bounds, created once at class load.
 */
package unnamed;

import android.graphics.RectF;

public final class SwitcherBounds {
    public static final RectF BOUNDS;

    static {
        BOUNDS = new RectF(0.0234375F, 0.0234375F, 0.9765625F, 0.65625F);
    }
}
