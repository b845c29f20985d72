package com.google.vr.internal.lullaby;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Event maps this class to "mathfu::vec2". Members are annotated for use from native code, so keep
 * their names and signatures unchanged.
 */
@UsedByNative public final class Mathfu$Vec2 {
    private float x;
    private float y;

    /**
     * Constructor.
     * @param x value to initialize x to.
     * @param y value to initialize y to.
     */
    @UsedByNative
    public Mathfu$Vec2(float x, float y) {
        this.x = x;
        this.y = y;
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
     * Setter for x.
     * @param x The value to set x to.
     */
    @UsedByNative
    public final void setX(float x) { this.x = x; }

    /**
     * Setter for y.
     * @param y The value to set y to.
     */
    @UsedByNative
    public final void setY(float y) { this.y = y; }
}
