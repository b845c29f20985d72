/*
 * Root of a tree of UI nodes that sends tree snapshots and click paths to an event logger when
 * logging is enabled in the settings. Adding a child reschedules a delayed snapshot on the
 * handler, so a burst of additions produces one snapshot after the settle time. A click sends any
 * pending snapshot at once and then logs the path from the clicked node upward. Each snapshot
 * carries the current nonce until resetNonce draws a new one.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The root node of a UI hierarchy, logging snapshots of the tree and the click events of its
 * nodes.
 */
public class LoggingNode extends TreeNode {

  private static final String TAG = LoggingNode.class.getSimpleName();
  private final LoggingContext loggingContext;
  private final GConfigManager settings;
  private final Handler handler;
  private final EventLogger sender;
  private final Random random = new Random();
  private final Runnable refreshTask = this::sendSnapshot;
  private long nonce; // Identifies the snapshots sent by this node.

  public LoggingNode(
      ListItem component,
      EventLogger sender,
      Handler handler,
      GConfigManager settings,
      LoggingContext loggingContext) {
    super(component);
    this.sender = sender;
    this.handler = handler;
    this.settings = settings;
    this.loggingContext = loggingContext;
    resetNonce();
  }

  @Override
  public final void setParent(TreeNode parent) {
    throw new UnsupportedOperationException("Trying to set a parent on a root UI node.");
  }

  @Override
  public final void dispatchEvent(TreeNode source, ClickType clickType) {
    sendSnapshot();
    if (settings.isVrUiOdysseyLoggingEnabled()) {
      EventLogger sender = this.sender;
      DaydreamSettingsEventBuilder data = new DaydreamSettingsEventBuilder(loggingContext);
      // Collected from the clicked node upward: index 0 holds the clicked node's component and
      // each later entry holds its parent's.
      List<ListItem> path = new ArrayList<>();
      while (source != null) {
        path.add(source.getComponent());
        source = source.getParent();
      }
      ListItem[] protoPath = new ListItem[path.size()];
      path.toArray(protoPath);
      sender.logEvent(data.setItems(protoPath).setSource(clickType));
    }
  }

  @Override
  public final void addChild(TreeNode child) {
    super.addChild(child);
    // Removing the callback first keeps at most one pending refresh and restarts the settle delay
    // each time a child is added.
    handler.removeCallbacks(refreshTask);
    handler.postDelayed(refreshTask, ((Long) settings.impressionSettleTimeMs.getValue()).longValue());
  }

  public final void sendSnapshot() {
    if (hasChildren() && settings.isVrUiOdysseyLoggingEnabled()) {
      // Cancels the pending refresh so the snapshot sent now is not sent again when the delay
      // ends.
      handler.removeCallbacks(refreshTask);
      EventLogger sender = this.sender;
      BuildRequest request =
          new BuildRequest(loggingContext).setPayload(BuildRequest.toProtoTree(this));
      request.options.time = this.nonce;
      sender.logEvent(request);
    }
  }

  public final void resetNonce() {
    nonce = this.random.nextLong();
  }

  @Override
  public final LoggingContext getQueue() {
    return loggingContext;
  }
}
