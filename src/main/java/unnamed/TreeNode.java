/*
 * A node in a parent-linked tree that wraps one ListItem. Events and queue lookups climb toward
 * the root, and a node without a parent drops events and yields no queue. Adding a child also
 * makes each ancestor re-add itself to its own parent, so the chain stays linked up to the root.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public TreeNode parent;
    public final List children = new ArrayList();
    public final ListItem component;

    public TreeNode(ListItem element) {
        this.component = element;
    }

    public ListItem getComponent() {
        return this.component;
    }

    public void setParent(TreeNode node) {
        this.parent = node;
    }

    public TreeNode getParent() {
        return this.parent;
    }

    public void dispatchClick() {
        dispatchEvent(this, ClickType.GENERIC_CLICK);
    }

    public void dispatchEvent(TreeNode node, ClickType type) {
        if (this.parent != null) {
            this.parent.dispatchEvent(node, type);
        }
    }

    public void addChild(TreeNode node) {
        // The contains check keeps each child once, so repeated re-adding from notifyParent leaves
        // existing lists unchanged.
        if (!this.children.contains(node)) {
            this.children.add(node);
        }
        notifyParent();
    }

    public void notifyParent() {
        if (this.parent != null) {
            this.parent.addChild(this);
        }
    }

    /**
     * Returns a copy and then empties the list, so the caller owns the drained children.
     */
    public List drainChildren() {
        List list = new ArrayList(this.children);
        this.children.clear();
        return list;
    }

    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    @Nullable
    public LoggingContext getQueue() {
        return this.parent != null ? this.parent.getQueue() : null;
    }
}
