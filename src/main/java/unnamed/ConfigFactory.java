/*
 * Each get returns AppModule.buildFlag and throws NullPointerException with the given message if
 * it is null; INSTANCE holds no state.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {
  public static final ConfigFactory INSTANCE = new ConfigFactory();

  @Override
  public final Object get() {
    return (BuildFlag) Preconditions.checkNotNull(AppModule.buildFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
