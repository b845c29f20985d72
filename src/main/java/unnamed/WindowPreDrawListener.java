/*
 * Shifts each image layer of a discovery window before every draw so that the layers move at
 * different rates as the window moves on screen. It measures the window's horizontal distance from
 * the visible frame's center and its vertical position less the configured offset, each as a
 * fraction of its size. It then eases those fractions with the configured interpolator. Each layer
 * is translated in proportion to its distance from the pivot layer, with the size of the movement
 * set by the background-to-foreground scale ratio.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryWindow;

public final class WindowPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final DiscoveryWindow window;

    public WindowPreDrawListener(DiscoveryWindow window) {
        this.window = window;
    }

    @Override
    public final boolean onPreDraw() {
        // Only large layouts get parallax, and other windows are drawn untouched.
        if (this.window.isLargeLayout()) {
            this.window.getLocationInWindow(this.window.location);
            this.window.getWindowVisibleDisplayFrame(this.window.bounds);
            int[] iArr = this.window.location;
            // Subtracts half the difference between the visible frame's width and the window's
            // width, so a horizontally centered window gets an x of 0.
            iArr[0] = iArr[0] - (((this.window.bounds.right - this.window.bounds.left) - this.window.getWidth()) / 2);
            iArr = this.window.location;
            iArr[1] = iArr[1] - this.window.config.getVerticalParallaxOffset();
            // Clamped to -1 to 1, so a window more than its own width away from center does not
            // shift further.
            float percentX = DiscoveryWindow.clamp(((float) this.window.location[0]) / ((float) this.window.getWidth()), -1.0f, 1.0f);
            float percentY = DiscoveryWindow.clamp(((float) this.window.location[1]) / ((float) this.window.getHeight()), -1.0f, 1.0f);
            // The interpolator eases the magnitude only, and copySign restores the direction on
            // either side of center.
            float scaledPercentX = Math.copySign(this.window.config.getParallaxInterpolator().getInterpolation(Math.abs(percentX)), percentX);
            float scaledPercentY = Math.copySign(this.window.config.getParallaxInterpolator().getInterpolation(Math.abs(percentY)), percentY);
            // Example: defaults of 1.25 and 1.0 give (1.25 / 1.0 - 1) * 0.5 = 0.125, so an
            // 800-pixel-wide window allows 100 pixels of travel.
            float xTranslationRange = ((this.window.config.getBackgroundImageScale() / this.window.config.getForegroundImageScale()) - 1.0f) * 0.5f;
            xTranslationRange *= ((float) this.window.getWidth());
            float yTranslationRange = ((this.window.config.getBackgroundImageScale() / this.window.config.getForegroundImageScale()) - 1.0f) * 0.5f;
            yTranslationRange *= (float) this.window.getHeight();
            int i = 0;
            // The distance from the pivot to the farther end layer. With the default 5 layers and
            // pivot 1 this is max(1, 3) = 3, so the farthest layer moves the full range.
            int maxPivotDistance = Math.max(this.window.config.getParallaxPivotIndex(), (this.window.images.length - this.window.config.getParallaxPivotIndex()) - 1);
            while (i < this.window.images.length) {
                // Example: with a 100-pixel range, layer 0 gets 100 * 1 / 3, about 33, the pivot
                // layer gets 0, and layer 4 gets 100 * -3 / 3 = -100. Layers on opposite sides of
                // the pivot therefore move in opposite directions.
                float xTranslation = (xTranslationRange * ((float) (this.window.config.getParallaxPivotIndex() - i))) / ((float) maxPivotDistance);
                float yTranslation = (yTranslationRange * ((float) (this.window.config.getParallaxPivotIndex() - i))) / ((float) maxPivotDistance);
                ImageView imageView = this.window.images[i];
                if (this.window.config.isHorizontalParallaxEnabled()) {
                    imageView.setTranslationX(scaledPercentX * xTranslation);
                }
                if (this.window.config.isVerticalParallaxEnabled()) {
                    imageView.setTranslationY(scaledPercentY * yTranslation);
                }
                i++;
            }
        }
        // Always returns true, so the draw goes ahead with the new translations.
        return true;
    }
}
