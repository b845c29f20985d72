/*
 * Request builder whose overrides delegate to the superclass and cast back, so every chained call
 * keeps the caller on a ConfigRequestBuilder. Two pairs route through each other. applyRequest
 * calls this class's apply, which calls the superclass applyRequest. copyBuilder and copy both
 * call clone, which calls the superclass copyBuilder. ConfigRequestManager creates these builders
 * in asType.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Subclass of {@link RequestBuilderBase} whose chained calls return this type.
 */
final class ConfigRequestBuilder extends RequestBuilderBase
    implements Cloneable {
    /**
     * All four arguments go unchanged to the base builder; this class keeps no state of its own.
     */
    ConfigRequestBuilder(
        @NonNull ImageEngine image,
        @NonNull RequestManager requestManager,
        @NonNull Class resourceType,
        @NonNull Context context) {
        super(image, requestManager, resourceType, context);
    }

    @CheckResult
    @Override
    public final RequestBuilderBase copyBuilder() {
        return (ConfigRequestBuilder) clone();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilderBase load(@Nullable String string) {
        // Each cast like this one throws ClassCastException unless the superclass hands back a
        // ConfigRequestBuilder.
        return (ConfigRequestBuilder) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilderBase load(@Nullable Object model) {
        return (ConfigRequestBuilder) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilderBase load(@Nullable ThumbnailRequest thumbnailRequest) {
        return (ConfigRequestBuilder) super.load(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilderBase applyRequest(@NonNull RequestBuilder2 other) {
        // Calls the overridden apply below rather than the superclass. As a result, both apply and
        // applyRequest on this class end in the same superclass applyRequest call.
        return (ConfigRequestBuilder) apply(other);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 apply(@NonNull RequestBuilder2 other) {
        // Calls the superclass applyRequest, not the superclass apply, and this is where the pair
        // leaves this class. Pointing it at this.applyRequest would recurse forever, since
        // applyRequest above calls back here.
        return (ConfigRequestBuilder) super.applyRequest(other);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 transform(@NonNull TransformOption transformation) {
        return (ConfigRequestBuilder) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 fitCenter() {
        return (ConfigRequestBuilder) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 decode(@NonNull Class resourceType) {
        return (ConfigRequestBuilder) super.decode(resourceType);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 set(@NonNull OptionKey option, @NonNull Object value) {
        return (ConfigRequestBuilder) super.set(option, value);
    }

    @CheckResult
    @Override
    public final RequestBuilder2 copy() {
        // copy returns the same thing as copyBuilder: both go through clone to the superclass
        // copyBuilder.
        return (ConfigRequestBuilder) clone();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 decodeWith(@NonNull DecodeOption decodeFormat) {
        return (ConfigRequestBuilder) super.decodeWith(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 override(int width, int height) {
        return (ConfigRequestBuilder) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 setSkipCache(boolean skipCache) {
        return (ConfigRequestBuilder) super.setSkipCache(skipCache);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 diskCacheStrategy(@NonNull CacheStrategy cacheStrategy) {
        return (ConfigRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 transformation(@NonNull ImageTransformation transformation) {
        return (ConfigRequestBuilder) super.transformation(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder2 setAnimated(boolean animate) {
        return (ConfigRequestBuilder) super.setAnimated(animate);
    }

    @CheckResult
    @Override
    public final Object clone() {
        return (ConfigRequestBuilder) super.copyBuilder();
    }
}
