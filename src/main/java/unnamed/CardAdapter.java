/*
 * Paged recycler adapter: a section's first page resets the card list, later pages are appended,
 * and the next page token shows whether another page can be requested.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapts the cards of one search result section to a row list. Subclasses create and fill the
 * card views. setResults adds the next page of the section; nextPageToken is the token for the
 * page after the last one added, or null when there is none.
 */
public abstract class CardAdapter extends NodeAdapter {
    public final List items = new ArrayList();
    @Nullable
    public byte[] nextPageToken;
    /** Whether the cards sit in one of several horizontal rows rather than one vertical list. */
    public boolean multiRow;
    /** Rows of several sections show compact cards. */
    public boolean compact;

    abstract View createView(ViewGroup parent);

    abstract void bindView(View view, AppContent content, int index);

    /** Replaces the cards with the section's first page. */
    public final void setSection(AppInfo section, boolean multiRow) {
        this.multiRow = multiRow;
        // compact always mirrors multiRow whenever a section is set.
        this.compact = multiRow;
        this.items.clear();
        this.nextPageToken = null;
        addPage(section);
        notifyDataSetChanged();
    }

    /**
     * Adds a further page of the section. A null page, as after a failed load, leaves the cards as
     * they are and stops further loads.
     */
    public final void setResults(@Nullable AppInfo page) {
        if (page == null) {
            // Clearing the token is what stops paging, since a null token means there is no next
            // page.
            this.nextPageToken = null;
            return;
        }
        addPage(page);
        notifyDataSetChanged();
    }

    private void addPage(AppInfo page) {
        // A page without items still advances the token; an empty page whose token is null ends
        // paging.
        if (page.items != null) {
            Collections.addAll(this.items, (Object[]) page.items);
        }
        // Overwritten even with null, so the token of the last page added alone decides whether
        // another load follows.
        this.nextPageToken = page.nextPageToken;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed to the holder, but every row gets a view from the same createView.
        return new CollectionViewHolder(createView(parent), viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items must be AppContent or the cast fails; the index passed on is the adapter position.
        bindView(holder.itemView, (AppContent) this.items.get(position), position);
    }
}
