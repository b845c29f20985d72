/*
 * Base RecyclerView adapter that turns AppContent items into views through two registries: one
 * maps a view type to a layout resource, the other to a binder that fills the view. Subclasses
 * supply the items and a default view type. getItemViewType picks the type, newViewHolder inflates
 * a matching view and remembers the type, and bindViewHolder later uses that remembered type to
 * choose the binder.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class CollectionRecyclerAdapter extends NodeAdapter {
  private static final String TAG = CollectionRecyclerAdapter.class.getSimpleName();
  private final TemplateLayoutRegistry layoutRegistry;
  private final BinderRegistry binderRegistry;

  public CollectionRecyclerAdapter(
      TemplateLayoutRegistry layoutRegistry, BinderRegistry binderRegistry) {
    this.layoutRegistry = layoutRegistry;
    this.binderRegistry = binderRegistry;
  }


  public CollectionViewHolder newViewHolder(ViewGroup parent, int viewType) {
    Integer layout = this.layoutRegistry.layoutResources.get(viewType);
    View itemView;
    // A view type with no registered layout falls back to createItemView, a bare ImageView here,
    // so unregistered types still get a view.
    if (layout == null) {
      itemView = null;
    } else {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because the RecyclerView adds the view itself.
      itemView = inflater.inflate(layout.intValue(), parent, false);
    }

    if (itemView == null) {
      View view = this.createItemView(parent, viewType);
      return new CollectionViewHolder(view, viewType);
    }
    return new CollectionViewHolder(itemView, viewType);
  }


  public void bindViewHolder(CollectionViewHolder holder, int position) {
    // Positions past the end are logged and left unbound instead of being passed to getItem.
    if (position >= this.getItemCount()) {
      String str = TAG;
      String str2 = "Bound a view holder for an out of range position.";
      Log.e(str, str2);
      return;
    }
    AppContent item = this.getItem(position);
    if (item == null) {
      return;
    }
    BinderRegistry binderRegistry = this.binderRegistry;
    View itemView = holder.itemView;
    int viewType = holder.viewType;
    BaseBinder binder = binderRegistry.binders.get(viewType);
    // A missing binder and a binder returning false both end at the error log below.
    if (binder != null && binder.bind(itemView, item)) {
      // Node-backed views also get their position recorded on the node's component; views without
      // a node are skipped.
      if (holder.itemView instanceof NodeHolder) {
        TreeNode node = ((NodeHolder)holder.itemView).getNode();
        if(node != null) {
          ListItem temp =node.getComponent();
          ViewStateHelper.setIndex(temp, position);
        }
      }
      return;
    }
    String str = TAG;
    String str2 = "Failed to fill a view with content.";
    Log.e(str, str2);
  }

  @Override
  public final int getItemViewType(int position) {
    AppContent item = this.getItem(position);
    // A null or zero viewType on the item means it has none, so the subclass default is used.
    if (item != null && item.viewType != null && item.viewType != 0) {
      return item.viewType;
    }
    return this.getDefaultViewType(position);
  }


  public View createItemView(ViewGroup parent, int viewType) {
    ImageView imageView = new ImageView(parent.getContext());
    return imageView;
  }



  @Nullable
  protected abstract AppContent getItem(int v);


  protected abstract int getDefaultViewType(int v);

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    this.bindViewHolder((CollectionViewHolder)viewHolder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup viewGroup, int v) {
    return this.newViewHolder(viewGroup, v);
  }
}
