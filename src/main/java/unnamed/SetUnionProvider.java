package unnamed;

import java.util.Set;

public final class SetUnionProvider implements Provider2 {

  private final Provider2 firstProvider;
  private final Provider2 secondProvider;

  public SetUnionProvider(Provider2 firstProvider, Provider2 secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
    @Override
  public final Object get() { 
    return Preconditions2.checkNotNull(PrimesUtil.buildAccountConfig((Set)firstProvider.get(), (Set)secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");}
}
