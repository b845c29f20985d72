/*
 * Per-thread trace state: the thread's own node plus a stack of nodes that is empty at
 * construction; the constructor only stores and logs.
 */
package unnamed;

import java.util.ArrayDeque;

final class ThreadTraceData {
  public final ArrayDeque<TraceNode> stack;
  private final long threadId;
  private final TraceNode threadNode;

  ThreadTraceData(long threadId, TraceNode threadNode) {
    this.threadId = threadId;
    this.threadNode = threadNode;
    this.stack = new ArrayDeque<TraceNode>();
    DiagnosticLogger.debug("TraceData", "Instantiate thread-data, thread:%d name:%s", Long.valueOf(this.threadId), this.threadNode.name);
  }
}
