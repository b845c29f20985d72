/*
 * Drives a drawer toggle icon between its hamburger look (progress 0) and its back-arrow look
 * (progress 1), on top of the support-library DrawerArrowDrawable. animateFlip chooses how the
 * change happens. Every path ends in setArrowProgress, either directly or through
 * ProgressUpdateListener on each animation frame, and setArrowProgress also sets the vertical
 * mirror at the two end values.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.FloatRange;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

public final class AnimatedDrawerArrowDrawable extends DrawerArrowDrawable
{
    /**
     * The running progress animation for mode 2, kept so that a later flip can cancel it first.
     */
    private ValueAnimator animator;
    private static final boolean ANIMATE_ENABLED = true;

    public AnimatedDrawerArrowDrawable(Context context)
    {
        super(context);
    }

    /**
     * Mode 0 jumps, mode 1 jumps and fades the icon in, and mode 2 animates from wherever the icon
     * currently is; any other mode value changes nothing. Any nonzero state counts as the back
     * state.
     */
    @TargetApi(11)
    public final void animateFlip(int state, int animationMode)
    {
        if (!ANIMATE_ENABLED) {
            setArrowProgress(state != 0? 1.0f: 0.0f);
            return;
        }
        //State 0: hamburger state
        //State 1: back state
        switch (animationMode)
        {
            case 0:
                setArrowProgress(state != 0? 1.0f: 0.0f);
                break;
            case 1:
                setArrowProgress(state != 0? 1.0f: 0.0f);
                // The "alpha" property resolves to setAlpha(int) below, so each step from 0 to 255
                // over the 400 ms redraws the icon.
                ObjectAnimator animl = ObjectAnimator.ofInt(this, "alpha", new int[] { 0x0, 0xFF }).setDuration(0x190L);
                animl.setInterpolator(AnimationInterpolators.STANDARD);
                animl.start();
                break;
            case 2:
                // Cancelling stops an earlier flip from writing progress alongside the new one.
                if (animator != null) {
                    animator.cancel();
                }
                // Starting from the current progress lets a flip that begins mid-animation
                // continue from where the icon already is.
                float f = getProgress();
                animator = ValueAnimator.ofFloat(f, state != 0? 1.0f: 0.0f);
                // Duration scales with the distance left over a full 350 ms span: from progress
                // 0.4, going to back takes 350 × 0.6 = 210 ms and going to hamburger takes 350 ×
                // 0.4 = 140 ms.
                animator.setDuration(state == 0?(long) (0x15E * f):(long) (0x15E * (1.0f - f)));
                animator.setInterpolator(AnimationInterpolators.STANDARD);
                animator.addUpdateListener(new ProgressUpdateListener(this));
                animator.start();
                break;
        }
    }

    public final void setArrowProgress(@FloatRange(from = 0.0, to = 1.0) float progress)
    {
        // The mirror changes only at exactly 1 or 0, so intermediate frames keep whatever mirror
        // the last end value set.
        if (progress == 1f)
        {
            setVerticalMirror(true);
        }
        else if (progress == 0f)
        {
            setVerticalMirror(false);
        }
        setProgress(progress);
    }

    public final void setAlpha(int alpha)
    {
        super.setAlpha(alpha);
        // Invalidating makes the new alpha show at once, which the mode 1 fade relies on.
        invalidateSelf();
    }
}
