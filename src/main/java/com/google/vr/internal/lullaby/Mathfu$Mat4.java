package com.google.vr.internal.lullaby;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative
public final class Mathfu$Mat4 {
  /**
   * Four groups of four floats. Element (x, y) lives at y * 4 + x, so (1, 2) is index 9.
   */
  private float[] elements = new float[16];

  /**
   * Constructor. Used by native code.
   *
   * @param data Float array of length 16 containing the content. Contents are copied into the
   *    internal matrix.
   */
  @UsedByNative
  public Mathfu$Mat4(float[] data) {
    // Needs at least 16 floats or throws ArrayIndexOutOfBoundsException; any extra ones are
    // ignored.
    for (int i = 0; i < 16; ++i) {
      elements[i] = data[i];
    }
  }

  /**
   * Get the matrix element at (x, y).
   *
   * @param x The zero-indexed position within a group of four elements.
   * @param y The zero-indexed group of four elements.
   * @return The float at that position of this matrix.
   */
  @UsedByNative
  public final float get(int x, int y) {
    // x is not range-checked, so (4, 0) reads the same slot as (0, 1).
    return elements[(y << 2) + x];
  }

  /**
   * Set the matrix element at (x, y).
   *
   * @param x The zero-indexed position within a group of four elements.
   * @param y The zero-indexed group of four elements.
   * @param value The value to set the element to.
   */
  @UsedByNative
  public final void set(int x, int y, float value) {
    elements[(y << 2) + x] = value;
  }
}
