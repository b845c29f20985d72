package unnamed;

import android.content.Context;
import android.icu.text.CompactDecimalFormat;

public final class MediaInfoBinderFactory implements Provider2 {

    private final Provider2 contextProvider;
    private final Provider2 numberFormatProvider;

    public MediaInfoBinderFactory(Provider2 contextProvider, Provider2 numberFormatProvider) {
        this.contextProvider = contextProvider;
        this.numberFormatProvider = numberFormatProvider;
    }

    /**
     * Creates a new MediaInfoBinder on every call, using whatever the two providers return at that
     * time.
     */
    @Override
    public final Object get() {
        return new MediaInfoBinder((Context)this.contextProvider.get(), (CompactDecimalFormat)this.numberFormatProvider.get());
    }


}
