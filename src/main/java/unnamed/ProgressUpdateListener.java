/*
 * Animation listener that feeds each frame's float value into the arrow's setArrowProgress, so the
 * end-value mirror rule also applies to animated flips.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
  private final AnimatedDrawerArrowDrawable arrow;
  
  ProgressUpdateListener(AnimatedDrawerArrowDrawable arrow)
  {
    this.arrow = arrow;
  }
  
  public final void onAnimationUpdate(ValueAnimator valueAnimator)
  {
    float newProgress = ((Float)valueAnimator.getAnimatedValue()).floatValue();
    arrow.setArrowProgress(newProgress);
  }
}
