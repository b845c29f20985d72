/*
 * Orders trace nodes by ascending start time, narrowing the long difference to int for the result.
 */
package unnamed;

import java.util.Comparator;

final class TraceStartComparator implements Comparator<TraceNode> {
  public static final Comparator<TraceNode> INSTANCE = new TraceStartComparator();
  @Override
  public final int compare(TraceNode node1, TraceNode node2) {
    return (int) (node1.startTime - node2.startTime);
  }

  private TraceStartComparator() {}
}
