/*
 * Makes every image layer of a discovery window visible once its images report as loaded.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryWindow;

public final class SlideVisibilityListener implements OnImagesLoadedListener {
    private final DiscoveryWindow window;

    public SlideVisibilityListener(DiscoveryWindow window) {
        this.window = window;
    }

    @Override
    public final void onImagesLoaded(boolean visible) {
        for (ImageView imageView : this.window.images) {
            // The flag passed in is ignored, and 0 is View.VISIBLE, so every layer is shown after
            // any load report.
            imageView.setVisibility(0);
        }
    }
}
