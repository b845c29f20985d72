package com.google.vr.internal.lullaby;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Members are annotated for use from native code, so keep their names and signatures unchanged.
 * Event maps this class to "mathfu::quat".
 */
@UsedByNative public final class Mathfu$Quat {
    private float w;
    private float x;
    private float y;
    private float z;

    /**
     * Construct a Quaternion.
     * @param x Vector part x element.
     * @param y Vector part y element.
     * @param z Vector part z element.
     * @param w Scalar part w element.
     */
    @UsedByNative
    public Mathfu$Quat(float x, float y, float z, float w) {
        // Takes the scalar part last, even though the field w is declared first.
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Getter for x element.
     * @return x element.
     */
    @UsedByNative
    public final float getX() { return this.x; }

    /**
     * Getter for y element.
     * @return y element.
     */
    @UsedByNative
    public final float getY() { return this.y; }

    /**
     * Getter for z element.
     * @return z element.
     */
    @UsedByNative
    public final float getZ() { return this.z; }

    /**
     * Getter for w element.
     * @return w element.
     */
    @UsedByNative
    public final float getW() { return this.w; }

    /**
     * Setter for x element.
     * @param x value to set x to.
     */
    @UsedByNative
    public final void setX(float x) { this.x = x; }

    /**
     * Setter for y element.
     * @param y value to set y to.
     */
    @UsedByNative
    public final void setY(float y) { this.y = y; }

    /**
     * Setter for z element.
     * @param z value to set z to.
     */
    @UsedByNative
    public final void setZ(float z) { this.z = z; }

    /**
     * Setter for w element.
     * @param w value to set w to.
     */
    @UsedByNative
    public final void setW(float w) { this.w = w; }
}
