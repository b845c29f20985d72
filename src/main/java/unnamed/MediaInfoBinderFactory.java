/*
 * Provider that builds a new MediaInfoBinder on every get, taking the context and the compact
 * number format for count labels from its two providers. A provider that yields the wrong type
 * fails the cast.
 */
package unnamed;

import android.content.Context;
import android.icu.text.CompactDecimalFormat;

import javax.inject.Provider;

public final class MediaInfoBinderFactory implements Provider {

    private final Provider contextProvider;
    private final Provider numberFormatProvider;

    public MediaInfoBinderFactory(Provider contextProvider, Provider numberFormatProvider) {
        this.contextProvider = contextProvider;
        this.numberFormatProvider = numberFormatProvider;
    }

    @Override
    public final Object get() {
        return new MediaInfoBinder((Context)this.contextProvider.get(), (CompactDecimalFormat)this.numberFormatProvider.get());
    }


}
