package unnamed;

/**
 * Stand-in for the cache of Google services settings (Gservices), which live in a Play services
 * content provider that can't be had here: it only holds the query builder last given to it.
 */
public final class SharedContentStore {
  public static ContentQueryBuilder queryBuilder;

  private SharedContentStore() {}
}
