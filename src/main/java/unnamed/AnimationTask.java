/*
 * Repeats an Animator. When the animator ends without a cancel, the task's FrameRunner is posted
 * on the current thread's FrameScheduler. On the next frame the runner counts the pass and may
 * restart the animator. The cancel state comes from AnimatorStateListener, so this listener has to
 * see the animator's start and cancel events.
 */
package unnamed;

import android.animation.Animator;
import android.support.annotation.Nullable;

public final class AnimationTask extends AnimatorStateListener
{
    public final Animator animator;
    public final int repeatCount;
    public final Runnable endAction;
    public int frameCount;
    private FrameRunner frameRunner;

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        // A cancelled run ends the loop, and nothing is scheduled.
        if (!isCancelled(animator))
        {
            ThreadLocal schedulerHolder = FrameScheduler.schedulerHolder;
            FrameScheduler scheduler = (FrameScheduler) schedulerHolder.get();
            scheduler.schedule(frameRunner);
        }
    }

    public AnimationTask(Animator animator, int repeatCount, @Nullable Runnable endAction)
    {
        // There is one runner per task, so its cached frame callback is reused across repeats.
        this.frameRunner = new FrameRunner(this);
        this.animator = animator;
        this.repeatCount = repeatCount;
        this.endAction = endAction;
    }
}
