/*
 * Callback that hands each loaded bitmap and its key to the entity's native object, passing false
 * as the third argument.
 */
package unnamed;

import android.graphics.Bitmap;

final class ListenerImageCallback implements ImageCallback {
  private final Entity entity;

  @Override
  public final void onBitmapLoaded(String imageKey, Bitmap bitmap) {
    entity.nativeEntity.setBitmap(imageKey, bitmap, false);
  }

  ListenerImageCallback(Entity entity) {
    this.entity = entity;
  }
}
