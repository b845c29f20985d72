package unnamed;

public final class OwnersLoaderFactory implements Provider2 {

  public static final OwnersLoaderFactory INSTANCE = new OwnersLoaderFactory();

  @Override
  public final Object get() {
    // Builds a new OwnersLoader on each get(), even though INSTANCE is shared.
    return new OwnersLoader();
  }
}
