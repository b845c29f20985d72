/*
 * A static helper that copies the first n array elements into an insertion-ordered set wrapped
 * read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds sets that can't be changed and keep the order their elements were given in. */
public final class ImmutableElementSet {
  private ImmutableElementSet() {}

  /** The set of the first n elements of the array; an element given twice is kept once. */
  public static Set construct(int n, Object... elements) {
    // n also sets the initial capacity. If n exceeds the array length, the loop throws
    // ArrayIndexOutOfBoundsException. For example, construct(2, a, b, c) gives {a, b}.
    Set set = new LinkedHashSet(n);
    for (int i = 0; i < n; i++) {
      set.add(elements[i]);
    }
    return Collections.unmodifiableSet(set);
  }
}
