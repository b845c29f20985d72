/*
 * Shared stateless provider that returns the EventBus from FieldInjector and throws Dagger's
 * null-check exception if that value is null.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProviderFactory2 implements Provider {
  public static final ContextProviderFactory2 INSTANCE = new ContextProviderFactory2();

  @Override
  public final Object get() {
    return (EventBus) Preconditions.checkNotNull(FieldInjector.getEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
