/*
 * Acts as an image-load callback for a suggestion icon. When loading starts, it fits the image to
 * the view's center and puts the suggestion's activeIcon behind it as the background. The end of
 * the load changes nothing.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.play.image.FifeImageView;

final class SuggestionImageBinder implements LoadCallback {
    private final FifeImageView imageView;
    private final PrimesHealthHelper suggestion;

    SuggestionImageBinder(FifeImageView fifeImageView, PrimesHealthHelper primesHealthHelper) {
        this.imageView = fifeImageView;
        this.suggestion = primesHealthHelper;
    }

    public final void onLoadStarted() {
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.imageView.setBackgroundDrawable(this.suggestion.activeIcon);
    }

    public final void onLoadFinished() {
    }
}
