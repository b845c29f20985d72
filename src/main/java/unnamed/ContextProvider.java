/*
 * Supplies the Context stored in AppComponent2.context, through get() or the static provideContext
 * that AppComponent.getGuideController calls directly; a null field makes checkNotNull throw
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
  private final AppComponent2 component;

  public ContextProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return provideContext(component);
  }

  public static Context provideContext(AppComponent2 component) {
    Context context = component.context;
    return (Context) Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
