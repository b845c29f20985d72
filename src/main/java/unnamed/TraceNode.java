/*
 * A timed node in a trace tree. Nodes of trace kind start with a synchronized growable child list;
 * all others share the immutable empty list until addChild or addChildren swaps in a plain
 * ArrayList on first use. An end time of -1 is unset, and the serializer turns it into a duration
 * of -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a trace node.
 *
 * <p>A trace node contains a trace timing as well as metadata like name, thread id and optional
 * child nodes.
 */
public final class TraceNode {
  public String name;
  public final int type;
  public long startTime;
  public long endTime;
  public final long threadId;
  public int kind;

  public volatile List<TraceNode> children;
  static TraceNode createNode(String name, int type, long id, int kind) {
    // Start time is PrimesUtil's current elapsed time; the end time is left at -1.
    return new TraceNode(name, type, PrimesUtil.currentElapsedMillis(), -1, id, kind);
  }

  public static TraceNode createNodeWithTimes(
      TraceSource traceSource, String name, int type, long startTime, long endTime, long id, int kind) {
    // traceSource is only checked for null and is not stored.
    PrimesUtil.checkNotNull(traceSource);
    return new TraceNode(name, type, startTime, endTime, id, kind);
  }

  private TraceNode(String name, int type, long startTime, long endTime, long id, int kind) {
    this.endTime = -1;
    this.name = name;
    this.type = type;
    this.startTime = startTime;
    this.endTime = endTime;
    this.threadId = id;
    this.kind = kind;
    if (this.kind == TraceConstants.KIND_TRACE) {
      this.children = Collections.synchronizedList(new ArrayList());
      return;
    }
    this.children = Collections.emptyList();
  }

  public final void addChildren(List<TraceNode> list) {
    // Swaps the shared empty list for a growable one; this replacement is not synchronized, unlike
    // the list trace-kind nodes start with.
    if (children == Collections.EMPTY_LIST) {
      this.children = new ArrayList();
    }
    children.addAll(list);
  }

  public final void addChild(TraceSource traceSource, TraceNode traceNode) {
    PrimesUtil.checkNotNull(traceSource);
    if (children == Collections.EMPTY_LIST) {
      this.children = new ArrayList();
    }
    children.add(traceNode);
  }

  public final boolean isTrace() {
    return this.kind == TraceConstants.KIND_TRACE;
  }

  static {
    new TraceNode("", TraceConstants.TYPE_NAME, PrimesUtil.currentElapsedMillis(), -1,
        Thread.currentThread().getId(), TraceConstants.KIND_DEFAULT);
  }
}
