package unnamed;

public class StubFactory implements fud {
  public final HistoryEntry source;

  /**
   * Always throws NoSuchMethodError; only the stored source is usable.
   */
  @Override
  public final Object b_() { throw new NoSuchMethodError(); }

  public StubFactory(HistoryEntry source) {
    this.source = source;
  }
}
