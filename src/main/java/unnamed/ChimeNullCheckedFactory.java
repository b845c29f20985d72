package unnamed;

public final class ChimeNullCheckedFactory implements Provider2<ResponseHolder> {
  private final Provider2<ResponseHolder> provider;

  public ChimeNullCheckedFactory(Provider2<ResponseHolder> provider) {
    this.provider = provider;
  }

  @Override
  public final ResponseHolder get() {
    // A null holder fails here with this message instead of being returned.
    return (ResponseHolder) Preconditions2.checkNotNull(
        DiagnosticLogger.provideResponseHolder((ResponseHolder) provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
