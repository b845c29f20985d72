/*
 * Holds the HistoryEntry given at construction in the public source field; get always throws
 * NoSuchMethodError.
 */
package unnamed;

import javax.inject.Provider;

public class StubFactory implements Provider {
  public final HistoryEntry source;

  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public StubFactory(HistoryEntry source) {
    this.source = source;
  }
}
