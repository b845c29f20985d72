/*
 * Shared list that stays empty: add reports success yet drops the element, size is zero, and get
 * returns null for any index without a bounds check.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.AbstractList;

final class EmptyTraceList extends AbstractList<TraceNode> {
  public static final EmptyTraceList EMPTY = new EmptyTraceList();
  @Override
  public final int size() {
    return 0;
  }

  @Override
  public final boolean add(@Nullable TraceNode traceNode) {
    // NOOP, the element is discarded.
    return true;
  }

  @Nullable
  @Override
  public final TraceNode get(int i) {
    return null;
  }
}
