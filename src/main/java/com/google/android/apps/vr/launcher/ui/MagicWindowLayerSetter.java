/*
 * Passes bitmaps to native code as the layers of one entity, identified by its entity id and by
 * the native pointer of the registry given at construction.
 */
package com.google.android.apps.vr.launcher.ui;

import android.graphics.Bitmap;

import unnamed.Entity;
import unnamed.EntityRegistryApi;
import unnamed.LullabyContext;

/**
 * Sets layers for Magic Window frames.
 */
public class MagicWindowLayerSetter {

  private final EntityRegistryApi registry;

  public MagicWindowLayerSetter(EntityRegistryApi registry) {
    this.registry = registry;
  }

  public final void setLayers(Entity entity, Bitmap[] images) {
    // If the registry is not a LullabyContext, the ClassCastException comes here, not in the
    // constructor.
    LullabyContext context = (LullabyContext) registry;
    nativeSetMagicWindowLayers(context.registry.nativePointer,
        entity.getEntityId(), images);
  }

  private native void nativeSetMagicWindowLayers(long registry, long entityId, Bitmap[] images);
}
