package com.google.vr.internal.lullaby;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Event maps this class to "mathfu::vec3". Members are annotated for use from native code, so keep
 * their names and signatures unchanged. Fields are mutable and unchecked.
 */
@UsedByNative public final class Mathfu$Vec3 {
    private float x;
    private float y;
    private float z;

    /**
     * Constructor.
     * @param x value to initialize x to.
     * @param y value to initialize y to.
     * @param z value to initialize z to.
     */
    @UsedByNative
    public Mathfu$Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Getter fo x.
     * @return x
     */
    @UsedByNative
    public final float getX() { return this.x; }

    /**
     * Getter fo y.
     * @return y
     */
    @UsedByNative
    public final float getY() { return this.y; }

    /**
     * Getter fo z.
     * @return z
     */
    @UsedByNative
    public final float getZ() { return this.z; }

    /**
     * Setter for x.
     * @param x value to set x to.
     */
    @UsedByNative
    public final void setX(float x) { this.x = x; }

    /**
     * Setter for y.
     * @param y value to set y to.
     */
    @UsedByNative
    public final void setY(float y) { this.y = y; }

    /**
     * Setter for z.
     * @param z value to set z to.
     */
    @UsedByNative
    public final void setZ(float z) { this.z = z; }
}
