package unnamed;

public final class ProvideViewLayersFactory implements fud {
  private final fud first;
  private final fud second;

  public ProvideViewLayersFactory(fud first, fud second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Prefs are fetched before the controller, and a new StoredStateSource is returned per call.
   */
  @Override
  public final Object b_() {
    return (ViewLayers) Preconditions2.checkNotNull(AppModule.viewLayers((SharedDataPrefs) first.b_(), (ChannelState) second.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
