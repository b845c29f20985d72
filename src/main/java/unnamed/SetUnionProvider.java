/*
 * On each get, fetches one Set from each of two providers and returns
 * PrimesUtil.buildAccountConfig of the two, throwing a NullPointerException if that call returns
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.Set;
import javax.inject.Provider;

public final class SetUnionProvider implements Provider {

  private final Provider firstProvider;
  private final Provider secondProvider;

  public SetUnionProvider(Provider firstProvider, Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
    @Override
  public final Object get() { 
    return Preconditions.checkNotNull(PrimesUtil.buildAccountConfig((Set)firstProvider.get(), (Set)secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");}
}
