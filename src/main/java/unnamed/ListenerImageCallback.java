package unnamed;

import android.graphics.Bitmap;

/**
 * Passes each loaded bitmap to the entity's native image under its key.
 */
final class ListenerImageCallback implements ImageCallback {
  private final SceneEntity entity;

  @Override
  public final void onBitmapLoaded(String imageKey, Bitmap bitmap) {
    entity.nativeEntity.setImage(imageKey, bitmap, false);
  }

  ListenerImageCallback(SceneEntity entity) {
    this.entity = entity;
  }
}
