/*
 * Feeds the items of one app collection into the recycler adapter base, which handles view types,
 * inflation and binding.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for showing apps in the collection view.
 */
public class CollectionAdapter extends CollectionRecyclerAdapter {
  private static final String TAG = CollectionAdapter.class.getSimpleName();
  @Nullable
  private AppInfo collection;
  private List<AppContent> items = Collections.<AppContent>emptyList();

  public CollectionAdapter(
      TemplateLayoutRegistry layoutRegistry, BinderRegistry binderRegistry) {
    super(layoutRegistry, binderRegistry);
  }

  public final void setCollection(@Nullable AppInfo collection) {
    // The same reference, or two non-null collections with equal ids, count as already set and
    // return early; a reloaded collection with the same id but new items leaves the old items
    // showing.
    if (collection == this.collection
        || collection != null && this.collection != null
            && TextUtils.equals(collection.id, this.collection.id)) {
      String str;
      if (collection == null) {
        str = null;
      } else {
        String title = collection.title;
        str = new StringBuilder(String.valueOf(title).length() + 2).append("\"").append(title).append("\"").toString();
      }
      // The message below is built but never used.
      new StringBuilder(String.valueOf(str).length() + 42).append("Skipped setting ").append(str).append(" collection - already set.");
      return;
    }

    this.collection = collection;
    // Arrays.asList wraps the collection's array as a fixed-size list, and a null collection or
    // null items give an empty list, so getItemCount returns zero rather than failing.
    if (collection != null && collection.items != null) {
      this.items = Arrays.asList(collection.items);
    } else {
      this.items = Collections.emptyList();
    }
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  protected final AppContent getItem(int v) {
    return this.items.get(v);
  }

  @Override
  protected final int getDefaultViewType(int v) {
    // Every position falls back to view type 1 when its item carries none.
    return 1;
  }
}
