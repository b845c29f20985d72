package unnamed;

import android.support.annotation.Nullable;

public final class NullableFieldProvider implements Provider2 {
    private final AppComponent2 component;

    public NullableFieldProvider(AppComponent2 component) {
        this.component = component;
    }

    /**
     * May return null, so callers must handle a missing value from the component.
     */
    @Override
    @Nullable
    public final Object get() {
        return component.nullableField;
    }
}
