package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView Adapter that sets its items' parents to the specified node when attaching to the
 * scene, and optionally transmits a snapshot of the state.
 */
public abstract class NodeAdapter extends RecyclerView.Adapter {
  /** Node set as the parent of the items' nodes when they attach. */
  public TreeNode parentNode;

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // Views that are not NodeHolders, or that have no node, are left untouched.
    if (holder.itemView instanceof NodeHolder) {
      TreeNode node = ((NodeHolder) holder.itemView).getNode();
      if (node != null) {
        // The parent is set before notifying, so the notification can reach this adapter's parent
        // node.
        node.setParent(this.parentNode);
        if (shouldRequestOnAttach()) {
          node.notifyParent();
        }
      }
    }
  }

  /** Returns a boolean indicating whether the items should transmit their state when attaching. */
  public boolean shouldRequestOnAttach() {
    return true;
  }
}
