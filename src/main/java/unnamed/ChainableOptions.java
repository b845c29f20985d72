/*
 * Options holder whose overrides each delegate to the superclass and cast the result back, so
 * chained calls keep yielding a ChainableOptions. Copying runs from copy to clone to the
 * superclass copy. ConfigRequestManager keeps instances of this class as its stored options.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

/** Set of options that can all be specified on a single request. */
public final class ChainableOptions extends RequestBuilder2 implements Cloneable {
    /**
     * Every instance starts from the superclass constructor called with the byte 0.
     */
    public ChainableOptions() {
        super((byte) 0);
    }

    @Override
    @NonNull
    public final RequestBuilder2 dontTransform() {
        // Each cast like this one succeeds only when the superclass hands back a ChainableOptions;
        // any other runtime type raises ClassCastException.
        return (ChainableOptions) super.dontTransform();
    }

    @Override
    @NonNull
    public final RequestBuilder2 centerCrop() {
        return (ChainableOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 apply(@NonNull RequestBuilder2 other) {
        // ConfigRequestManager relies on this override: it turns foreign options into this class
        // by applying them onto a fresh instance.
        return (ChainableOptions) super.apply(other);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 transform(@NonNull TransformOption transformation) {
        return (ChainableOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 fitCenter() {
        return (ChainableOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 decode(@NonNull Class resourceType) {
        return (ChainableOptions) super.decode(resourceType);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 set(@NonNull OptionKey option, @NonNull Object value) {
        return (ChainableOptions) super.set(option, value);
    }

    @CheckResult
    @Override
    public final RequestBuilder2 copy() {
        // copy and clone lead to each other. copy calls clone, which calls the superclass copy, so
        // both return what the superclass copy builds, cast to this class.
        return (ChainableOptions) clone();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 decodeWith(@NonNull DecodeOption decodeFormat) {
        return (ChainableOptions) super.decodeWith(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 override(int width, int height) {
        return (ChainableOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 setSkipCache(boolean skipCache) {
        return (ChainableOptions) super.setSkipCache(skipCache);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 diskCacheStrategy(@NonNull CacheStrategy cacheStrategy) {
        return (ChainableOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 transformation(@NonNull ImageTransformation transformation) {
        return (ChainableOptions) super.transformation(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 setAnimated(boolean animate) {
        return (ChainableOptions) super.setAnimated(animate);
    }

    @CheckResult
    @Override
    public final Object clone() {
        return (ChainableOptions) super.copy();
    }
}
