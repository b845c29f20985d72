package unnamed;

import android.content.ContentResolver;

/**
 * Stand-in for the reader of Google services settings under the given key prefixes (see
 * {@link SharedContentStore}); it only holds what it is given.
 */
public final class ContentQueryBuilder {
  public final ContentResolver resolver;
  public final String[] prefixes;

  public ContentQueryBuilder(ContentResolver resolver, String[] prefixes) {
    this.resolver = resolver;
    this.prefixes = prefixes;
  }
}
