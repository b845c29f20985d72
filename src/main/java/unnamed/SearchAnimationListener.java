/*
 * Calls the PlaySearch's a method with 3 once the animation ends, after the adapter's own end
 * handling has run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.play.search.PlaySearch;

public final class SearchAnimationListener extends AnimatorListenerAdapter {
    private final PlaySearch search;

    public SearchAnimationListener(PlaySearch search) {
        this.search = search;
    }

    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.search.a(3);
    }
}
