/*
 * Records, for each animator, whether its latest run was cancelled: a start stores false, a cancel
 * stores true, and isCancelled reads the flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.util.SimpleArrayMap;

public class AnimatorStateListener extends AnimatorListenerAdapter
{
    private SimpleArrayMap animatorStates;

    public AnimatorStateListener()
    {
        this.animatorStates = new SimpleArrayMap();
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        // Because the flag is reset on start, restarting after a cancel clears it.
        this.animatorStates.put(animator, false);
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        this.animatorStates.put(animator, true);
    }

    /**
     * An animator that was never started is not in the map and counts as not cancelled.
     */
    protected final boolean isCancelled(Animator animator)
    {
        return this.animatorStates.containsKey(animator) &&
                (Boolean) this.animatorStates.get(animator);
    }
}
