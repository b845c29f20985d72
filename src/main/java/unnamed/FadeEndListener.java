/*
 * Animator listener that calls a() on the held FifeImageView when the animation it is attached to
 * ends. All other animator events keep the empty defaults of AnimatorListenerAdapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.play.image.FifeImageView;

/**
 * Notifies the {@code FifeImageView} when the animation ends.
 */
public final class FadeEndListener extends AnimatorListenerAdapter {
  private final FifeImageView view;

  public FadeEndListener(FifeImageView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    view.a();
  }
}
