/*
 * Feeds a RecyclerView of discovery cards from one collection that can grow page by page.
 * setCollection appends each loaded page's items. getItemCount adds one trailing slot while a
 * next-page token exists, and that slot gets view type -1 and a spacer layout. Type -2 cards are
 * inflated here and bound here with their content, visual element and title. Other types go to the
 * base adapter's views and binders. RecyclerView binding passes through onBindViewHolder into
 * bindViewHolder, which also sets each item's start margin.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoveryCardAdapter extends CollectionRecyclerAdapter {
    static {
        DiscoveryCardAdapter.class.getSimpleName();
    }

    /**
     * Read only to decide whether promo card view types are used.
     */
    private final GConfigManager config;
    /**
     * Holds the most recently loaded page. Its id and nextPageToken drive the next pagination
     * request.
     */
    @Nullable
    public AppInfo collection;
    /**
     * Set when setCollection receives null, as after a failed page load. It turns off hasNextPage,
     * so the trailing slot goes away and no further loads start.
     */
    public boolean empty;
    /**
     * Items from every loaded page, in load order. The list is only appended to, never cleared.
     */
    public final List<AppContent> items = new ArrayList();

    public DiscoveryCardAdapter(TemplateLayoutRegistry layoutRegistry, BinderRegistry bindingRegistry, GConfigManager config) {
        super(layoutRegistry, bindingRegistry);
        this.config = config;
    }

    /**
     * Two nulls count as the same. Otherwise only the id is compared, so different objects
     * with equal IDs match.
     */
    static boolean isSameCollection(@Nullable AppInfo a, @Nullable AppInfo b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return TextUtils.equals(a.id, b.id);
    }

    /**
     * A null collection marks the adapter empty but keeps the previous collection and items. A
     * non-null collection replaces the stored collection and appends its items after those already
     * shown.
     */
    final void setCollection(@Nullable AppInfo collection) {
        this.empty = collection == null;
        if (collection != null) {
            this.collection = collection;
            Collections.addAll(this.items, collection.items);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void bindViewHolder(CollectionViewHolder viewHolder, int viewType) {
        // The viewType argument is used as a list position. The trailing slot, at index
        // items.size(), gets no binding at all.
        if (viewType < this.items.size()) {
            super.bindViewHolder(viewHolder, viewType);
            // View type -2 is the plain discovery card that createItemView inflates from the
            // discovery_card layout.
            if (viewHolder.viewType == -2) {
                DiscoveryCard card = (DiscoveryCard) viewHolder.itemView;
                AppContent metadata = getItem(viewType);
                // Rebinding is skipped when the new item's region and link equal the card's
                // current packageName and updateVersion, so an unchanged card keeps its content.
                if (!(metadata == null || card.metadata == null || !TextUtils.equals(metadata.details.region, card.metadata.packageName) || !TextUtils.equals(metadata.detail.link, card.metadata.updateVersion))) {
                    // The message is built but never logged.
                    String str = metadata.details.referrer;
                    String str2 = metadata.detail.link;
                    StringBuilder stringBuilder = new StringBuilder(((56 + String.valueOf(str).length()) + String.valueOf(str2).length()));
                    stringBuilder.append("Skipped setting content for ");
                    stringBuilder.append(str);
                    stringBuilder.append(" (deeplink: ").append(str2).append(") - already set.");
                } else if (card.bindContent(metadata)) {
                    ListItem visualElement = new RequestBuilder(3017).withSource(card.metadata.userAction).withCount(viewType).withTag(metadata.details.region).build();
                    card.visualElement = new TreeNode(visualElement);
                    card.applyUserAction();
                    card.content = metadata;
                    card.window.showApps(metadata.details.images);
                    card.titleView.setText(card.metadata.titleText);
                    card.setContentDescription(card.metadata.contentDescription);
                } else {
                    // A failed bind is logged, and the card's content is cleared so it holds
                    // nothing stale.
                    String str3 = DiscoveryCard.TAG;
                    String valueOf = String.valueOf(metadata);
                    StringBuilder stringBuilder2 = new StringBuilder(37 + String.valueOf(valueOf).length());
                    stringBuilder2.append("Failed to create discovery metadata: ");
                    stringBuilder2.append(valueOf);
                    Log.e(str3, stringBuilder2.toString());
                    card.content = null;
                }
            }
            // The first item has no start margin and every later item is offset by the card
            // spacing, so the spacing falls only between cards.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            if (layoutParams != null) {
                if (viewType == 0) {
                    layoutParams.setMarginStart(0);
                } else {
                    layoutParams.setMarginStart(viewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.discovery_card_spacing));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 loaded items and a next-page token give 21, where the extra slot is the
        // spacer.
        if (hasNextPage()) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    final boolean hasNextPage() {
        // True only when the adapter is not marked empty and the latest page carries a non-null
        // nextPageToken.
        return (this.empty || this.collection == null || this.collection.nextPageToken == null) ? false : true;
    }

    @Override
    protected final AppContent getItem(int viewType) {
        // Returns null for the trailing slot and for any position past the loaded items.
        return viewType < this.items.size() ? (AppContent) this.items.get(viewType) : null;
    }

    @Override
    protected final int getDefaultViewType(int viewType) {
        // Positions past the items map to the spacer type. A null type or 3 maps to 8 with promo
        // cards enabled and to -2 otherwise. Type 1 maps to 2 and type 2 maps to 5. Type 4 maps to
        // 12 only with promo cards enabled. Anything else maps to 0.
        if (viewType >= this.items.size()) {
            return -1;
        }
        Integer type = ((AppContent) this.items.get(viewType)).type;
        if (type == null || type.intValue() == 3) {
            if (this.config.isPromoCardEnabled()) {
                return 8;
            }
            return -2;
        } else if (type.intValue() == 1) {
            return 2;
        } else {
            if (type.intValue() == 2) {
                return 5;
            }
            if (type.intValue() == 4 && this.config.isPromoCardEnabled()) {
                return 12;
            }
            return 0;
        }
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        // Types -2 and -1 are inflated here. Every other type is created by the base adapter.
        if (viewType != -2) {
            if (viewType != -1) {
                return super.createItemView(parent, viewType);
            }
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_card_spacer, parent, false);
        }
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_card, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView's binding entry point. It casts the holder and routes it to bindViewHolder
        // with the adapter position.
        bindViewHolder((CollectionViewHolder) holder, position);
    }
}
