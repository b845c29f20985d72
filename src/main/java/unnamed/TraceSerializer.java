/*
 * Walks a trace tree depth-first in pre-order, adding one TraceSpan per node to events with ids
 * counted from 1 in visit order and the parent's id attached. Visited nodes lose their children,
 * so a tree serializes only once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a {@code TraceNode} tree into a flat list of {@code TraceSpan}s, each with the event id
 * of its parent.
 */
public final class TraceSerializer {
  public final List<TraceSpan> events;
  private long nextEventId;

  public final TraceNode root;
  public TraceSerializer(TraceNode traceNode) {
    this.events = new ArrayList();
    this.root = traceNode;
    nextEventId = 1;
  }

  public final void serializeNode(TraceNode traceNode, long parentId) {
    List<TraceNode> list = traceNode.children;
    // The discarding empty list releases the subtree and makes later adds to this node vanish.
    traceNode.children = EmptyTraceList.EMPTY;
    // A trace node with no children emits nothing and uses up no id.
    if (traceNode.isTrace() && list.isEmpty()) {
      return;
    }
    long eventId = nextEventId;
    nextEventId = 1 + eventId;
    TraceSpanBuilder newBuilder = TraceSpan.newBuilder();
    if (traceNode.type == TraceConstants.TYPE_NAME) {
      newBuilder.setName(traceNode.name);
    } else {
      newBuilder.setLabel(traceNode.name);
    }
    newBuilder.setStartTime(traceNode.startTime)
        .setDuration(traceNode.endTime != -1 ? traceNode.endTime - traceNode.startTime : -1)
        .setThreadId(traceNode.threadId)
        .setEventId(eventId)
        .setParentId(parentId);
    // Kind 2 maps to TRACE and kind 4 to TIMER; every other kind gets NONE.
    switch (traceNode.kind - 1) {
      case 1:
        newBuilder.setState(SpanState.TRACE);
        break;
      case 3:
        newBuilder.setState(SpanState.TIMER);
        break;
      default:
        newBuilder.setState(SpanState.NONE);
        break;
    }
    TraceSpanBuilder toBuilder = (TraceSpanBuilder) ((TraceSpan) newBuilder.build()).toBuilder();
    if (traceNode.isTrace()) {
      // A trace node lasts until its last child ends.
      TraceNode lastChild = list.get(list.size() - 1);
      // Uses the last child in list order: start 100 with that child ending at 250 gives 150,
      // replacing the duration set above.
      toBuilder.setDuration(lastChild.endTime - traceNode.startTime);
    }
    events.add((TraceSpan) toBuilder.build());
    for (TraceNode node : list) {
      serializeNode(node, toBuilder.getEventId());
    }
  }
}
