/*
 * Request manager that hands out ConfigRequestBuilder instances and turns any options it is given
 * into ChainableOptions before storing them.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

/**
 * Subclass of {@link RequestManager} that creates {@link ConfigRequestBuilder}s and always
 * stores its options as {@link ChainableOptions}.
 */
public final class ConfigRequestManager extends RequestManager {
    public ConfigRequestManager(@NonNull ImageEngine imageEngine, @NonNull ConfigSource cache,
                                @NonNull ConfigRequest navigationListener, @NonNull Context context) {
        super(imageEngine, cache, navigationListener, context);
    }

    @Override
    protected final void setRequestOptions(@NonNull RequestBuilder2 requestOptions) {
        // Options already of that class are stored as they are. Any other kind is applied onto a
        // new ChainableOptions, so the stored object is not the caller's.
        if (requestOptions instanceof ChainableOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions((ChainableOptions) new ChainableOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilderBase asType(@NonNull Class resourceClass) {
        return new ConfigRequestBuilder(imageEngine, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilderBase createDefaultBuilder() {
        // Throws ClassCastException if the superclass default builder is not a
        // ConfigRequestBuilder.
        return (ConfigRequestBuilder) super.createDefaultBuilder();
    }
}
