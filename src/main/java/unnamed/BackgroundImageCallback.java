/*
 * Receives a loaded background bitmap and hands it, with its key, to the card's executor as a
 * ScaleAndSetImageTask rather than setting it inside the callback.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

final class BackgroundImageCallback implements ImageCallback {
    private final AppCardPresenter card;

    @Override
    public final void onBitmapLoaded(String str, Bitmap bitmap) {
        Executor executor = this.card.executor;
        AppCardPresenter appCardPresenter = this.card;
        executor.execute(new ScaleAndSetImageTask(appCardPresenter, bitmap, str));
    }

    BackgroundImageCallback(AppCardPresenter card) {
        this.card = card;
    }
}
