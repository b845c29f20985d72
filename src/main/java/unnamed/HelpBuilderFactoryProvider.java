/*
 * Provider whose get() makes a new HelpBuilderFactory on every call, with a not-null check that
 * throws NullPointerException carrying the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpBuilderFactoryProvider implements Provider {
  private final HelpModule module;

  public HelpBuilderFactoryProvider(HelpModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    HelpModule module = this.module;
    return (HelpBuilderFactory) Preconditions.checkNotNull(new HelpBuilderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
