package unnamed;

import android.support.annotation.Nullable;

/** Common interface for views providing their TreeNode, if they have one. */
public interface NodeHolder {
  /**
   * Null when the view has no node. NodeAdapter then skips the view.
   */
  @Nullable
  TreeNode getNode();
}
