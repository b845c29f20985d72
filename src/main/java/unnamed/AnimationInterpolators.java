/*
 * Shared cubic Bezier easing curves that run from (0,0) to (1,1); each create call takes the
 * curve's two control points as x1, y1, x2, y2.
 */
package unnamed;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

public final class AnimationInterpolators
{
    public static final Interpolator DECELERATE = PathInterpolatorCompat
            .create(0.0F, 0.0F, 0.2F, 1.0F);
    public static final Interpolator ACCELERATE = PathInterpolatorCompat
            .create(0.4F, 0.0F, 1.0F, 1.0F);
    public static final Interpolator STANDARD = PathInterpolatorCompat
            .create(0.4F, 0.0F, 0.2F, 1.0F);
}
