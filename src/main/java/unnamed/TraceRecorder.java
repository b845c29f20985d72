/*
 * Collects trace nodes under one root created at construction with the current thread's id.
 * snapshot sorts pending nodes and then every registered thread node by start time and appends
 * both groups, in that order, to the root's children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Records traces from threads in a process and groups them under thread-level nodes and a top-level
 * trace node.
 */
public final class TraceRecorder {

  public final TraceNode mainRoot;
  private final List<TraceNode> pendingNodes;
  public final Map<TraceNode, ThreadTraceData> threadData;
  public final AtomicInteger threadCount;
  TraceRecorder(String traceName) {
    this.threadCount = new AtomicInteger(0);
    this.threadData = new ConcurrentHashMap();
    new ThreadTraceStore(this);
    this.pendingNodes = new ArrayList();
    this.mainRoot = TraceNode.createNode(traceName, TraceConstants.TYPE_NAME,
        Thread.currentThread().getId(), TraceConstants.KIND_ROOT);
  }

  public final TraceNode snapshot() {
    Comparator comparator = TraceStartComparator.INSTANCE;
    synchronized (pendingNodes) {
      Collections.sort(pendingNodes, comparator);
      mainRoot.addChildren(pendingNodes);
    }
    ArrayList list = new ArrayList(threadData.keySet());
    Collections.sort(list, comparator);
    // Each call appends again, so calling snapshot twice adds the same nodes to the root a second
    // time.
    mainRoot.addChildren(list);
    return mainRoot;
  }

}
