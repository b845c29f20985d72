/*
 * Listener run when a batch of images finishes loading; only a true flag acts. It arms the
 * controller's awaitingTextures so that MagicWindowLoadListener later hides the placeholder.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class ExpansionStateCallback implements OnImagesLoadedListener {
    private final MagicWindowController controller;
    private final Bitmap[] bitmaps;

    public ExpansionStateCallback(MagicWindowController controller, Bitmap[] bitmaps) {
        this.controller = controller;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onImagesLoaded(boolean expanded) {
        MagicWindowController thiz = controller;
        Bitmap[] buffers = bitmaps;

        if (expanded) {
            // Mark textures as pending and hand all but the first bitmap to the layer setter.
            thiz.awaitingTextures = true;
            // For a three-slot array, slots 1 and 2 are passed; a one-slot array passes an empty
            // array, and an empty array makes copyOfRange throw.
            thiz.layerSetter.setLayers(
                    thiz.backgroundEntity,
                    Arrays.copyOfRange(buffers, 1, buffers.length)
            );
        }
    }
}
