package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a group of result listeners. These groups can be nested within each other; building a
 * group combines the listeners of all nested groups.
 */
public class BindingGroup {
  public final List<BindingGroup> children;

  public final List<ResultListener2> bindings;

  /**
   * Depth-first: nested groups come first, then this group's own bindings. A single listener is
   * returned unwrapped; zero or several are wrapped in a CompositeResultListener.
   */
  public ResultListener2 build() {
    List<ResultListener2> eventCallbacks = new ArrayList<>();
    for (BindingGroup group : children) {
      eventCallbacks.add(group.build());
    }
    eventCallbacks.addAll(bindings);
    return eventCallbacks.size() == 1
        ? eventCallbacks.get(0)
        : new CompositeResultListener(eventCallbacks);
  }

  public BindingGroup(List<BindingGroup> children, List<ResultListener2> bindings) {
    // Copies the lists, so later changes to the caller's lists do not affect this group.
    this.children = new ArrayList<>(children);
    this.bindings = new ArrayList<>(bindings);
  }

  public static BindingGroupBuilder builder() {
    return new BindingGroupBuilder();
  }

  /**
   * The marker is ignored.
   */
  public BindingGroup(List<BindingGroup> children, List<ResultListener2> bindings, byte marker) {
    this(children, bindings);
  }

}
