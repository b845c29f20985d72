/*
 * A plain holder for a row's view type and collection; only node can change after construction.
 */
package unnamed;

import android.support.annotation.Nullable;

/**
 * One row of the discovery list below its header: the row's view type (see DiscoveryAdapter) and
 * the collection it shows.
 */
public final class ListEntry {
    public final int type;
    public final AppInfo collection;
    /** The row's logging node, if it has one; its cards log under it. */
    @Nullable public TreeNode node;

    public ListEntry(int type, AppInfo collection, @Nullable TreeNode node) {
        this.type = type;
        this.collection = collection;
        this.node = node;
    }
}
