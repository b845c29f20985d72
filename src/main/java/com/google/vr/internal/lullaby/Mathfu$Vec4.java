package com.google.vr.internal.lullaby;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Event maps this class to "mathfu::vec4". Members are annotated for use from native code, so keep
 * their names and signatures unchanged. Fields are mutable and unchecked, with w the fourth
 * component.
 */
@UsedByNative public final class Mathfu$Vec4 {
    private float x;
    private float y;
    private float z;
    private float w;

    /**
     * Constructor.
     * @param x value to initialize x to.
     * @param y value to initialize y to.
     * @param z value to initialize z to.
     * @param w value to initialize w to.
     */
    @UsedByNative
    public Mathfu$Vec4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Getter for x.
     * @return x
     */
    @UsedByNative
    public final float getX() { return this.x; }

    /**
     * Getter for y.
     * @return y
     */
    @UsedByNative
    public final float getY() { return this.y; }

    /**
     * Getter for z.
     * @return z
     */
    @UsedByNative
    public final float getZ() { return this.z; }

    /**
     * Getter for w.
     * @return w
     */
    @UsedByNative
    public final float getW() { return this.w; }

    /**
     * Setter for x.
     * @param x Value x is set to.
     */
    @UsedByNative
    public final void setX(float x) { this.x = x; }

    /**
     * Setter for y.
     * @param y Value y is set to.
     */
    @UsedByNative
    public final void setY(float y) { this.y = y; }

    /**
     * Setter for z.
     * @param z Value z is set to.
     */
    @UsedByNative
    public final void setZ(float z) { this.z = z; }

    /**
     * Setter for w.
     * @param w Value w is set to.
     */
    @UsedByNative
    public final void setW(float w) { this.w = w; }
}
