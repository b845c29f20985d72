/*
 * Hands out the component's nullableField unchanged. Unlike the sibling providers it has no null
 * check, so callers may receive null.
 */
package unnamed;

import android.support.annotation.Nullable;

import javax.inject.Provider;

public final class NullableFieldProvider implements Provider {
    private final AppComponent2 component;

    public NullableFieldProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    @Nullable
    public final Object get() {
        return component.nullableField;
    }
}
