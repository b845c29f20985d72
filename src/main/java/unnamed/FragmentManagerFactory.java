/*
 * Supplies the result of ContextHelper2.getResource on the module's activity, computed again on
 * each get(); a null result throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Provider {
  private final AppModule2 module;

  public FragmentManagerFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(ContextHelper2.getResource(module.activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
