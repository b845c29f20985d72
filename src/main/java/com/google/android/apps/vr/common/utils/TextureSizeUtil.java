/*
 * Finds TextureInfo constants by reflection over the concrete subclass and fills each one's
 * textureId from a native call. getDeclaredFields returns only the fields declared directly on
 * that subclass, so constants inherited from its superclasses are not scanned.
 */
package com.google.android.apps.vr.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import unnamed.TextureInfo;

/**
 * Base of the classes that hold texture sizes as static TextureInfo constants. register asks the
 * native registry for the recommended size of each and stores it as the constant's texture id.
 */
public abstract class TextureSizeUtil {
  /**
   * Every call recomputes all the subclass's constants from the given registry, replacing any
   * earlier ids.
   */
  public final void register(long registry) {
    for (Field field : getClass().getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers()) || field.getType() != TextureInfo.class) {
        continue;
      }
      TextureInfo info;
      try {
        // setAccessible lets private constants be read too. field.get(null) works because only
        // static fields get past the check above.
        field.setAccessible(true);
        info = (TextureInfo) field.get(null);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      // The constant's xCoord, yCoord and zCoord are passed as the width, height and distance
      // arguments.
      info.textureId =
          nativeGetRecommendedTextureSize(registry, info.xCoord, info.yCoord, info.zCoord);
    }
  }

  private static native int nativeGetRecommendedTextureSize(
      long registry, float width, float height, float distance);
}
