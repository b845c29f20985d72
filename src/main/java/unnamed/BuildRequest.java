package unnamed;

import java.util.List;

/**
 * Generates a UI log message based on a hierarchy in a tree made of TreeNodes including the
 * current, new state.
 */
public final class BuildRequest extends ViewStateHelper {

  public final TimingInfo options;

  public BuildRequest() {
    this(LoggingContext.create());
  }

  public BuildRequest(LoggingContext queue) {
    super(queue);
    this.options = new TimingInfo();
  }

  public final BuildRequest setPayload(ListItem payload) {
    this.options.sample = payload;
    return this;
  }

  // ViewStateHelper

  @Override
  final TrackedEvent createPendingState() {
    // The pending event carries these timing options, including any payload set through
    // setPayload.
    TrackedEvent event = super.createPendingState();
    event.timing = options;
    return event;
  }

  // Package-protected
  /** Converts a TreeNode hierarchy into its proto version. */
  static ListItem toProtoTree(TreeNode node) {
    // Children keep the order drainChildren returns them in. A leaf gets an empty array, never
    // null.
    ListItem coreEvent = RequestBuilder.copyEvent(node.getComponent());
    List<TreeNode> childNodes = node.drainChildren();
    coreEvent.children = new ListItem[childNodes.size()];
    for (int i = 0; i < childNodes.size(); i++) {
      coreEvent.children[i] = toProtoTree(childNodes.get(i));
    }
    return coreEvent;
  }
}
