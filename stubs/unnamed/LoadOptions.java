package unnamed;

/**
 * Stand-in for the options of an owners load through Play services' people API
 * (Graph.LoadOwnersOptions): whether every owner, pages included, is listed.
 */
public class LoadOptions {
  public boolean includeAll;
}
