/*
 * Maps a flat array of ListEntry rows, optionally preceded by a header, onto RecyclerView rows.
 * getItemCount, getItemViewType and onBindViewHolder share one index rule: when header is set,
 * position 0 is the header and position n is items[n - 1]. onCreateViewHolder builds a view once
 * per type, and onBindViewHolder fills it for an entry, keeping nested list state when a recycled
 * row shows the same collection again. The slide pager's impression nodes and selectedPosition are
 * kept here, so a new header pager returns to the slide last shown.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.app.ui.appdiscovery.AppListTitleView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.AppSummaryListView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListTitleView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlidesViewPager;

/**
 * Adapter of the discovery list. The header collection, when set, is row 0 (view type 0), a pager
 * of its slides. Each ListEntry below it is one row of its own type: 2 a guide section's title, 1
 * its cards, 5 a carousel's title and 4 its apps. With no items the list is empty, header or not.
 */
public final class DiscoveryAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SECTION_CARDS = 1;
    private static final int TYPE_SECTION_TITLE = 2;
    private static final int TYPE_CAROUSEL_APPS = 4;
    private static final int TYPE_CAROUSEL_TITLE = 5;

    /**
     * Compared by identity in bindHeader, so assigning a new object, even with equal content,
     * rebuilds the slides.
     */
    @Nullable public AppInfo header;
    @Nullable public ListEntry[] items;
    /** Loads further pages of the guide sections' card lists. */
    @Nullable public PaginationHelper paginationHelper;
    /** The slide the header pager shows; it follows the user's paging. */
    public int selectedPosition;
    /** Parent of the nodes of the rows and of the header's slides. */
    @Nullable public TreeNode loggingNode;
    /** Top padding of the header row, so that it starts below the status bar. */
    public int headerHeight;

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // For example, a header and 3 items give 4 rows, and 3 items without a header give 3.
        return items.length + (header != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            // Shifting the index past the header maps position 1 to items[0]; onBindViewHolder
            // repeats the same shift, and the two must stay in step.
            position--;
        }
        return items[position].type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        switch (viewType) {
            case TYPE_HEADER: {
                DiscoverySlidesViewPager pager = new DiscoverySlidesViewPager(context);
                // The index mapper is wired to this pager's slide adapter before bindHeader
                // installs the mapper as the pager's adapter.
                pager.indexMapper.adapter = pager.adapter;
                pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Stored on the adapter so that bindHeader can restore this slide on a new
                        // pager.
                        selectedPosition = pager.getCurrentItem();
                        pager.adapter.startImpression(selectedPosition);
                    }
                });
                // A pager does not measure its pages, so the header is given a 16:9 height.
                height = parent.getWidth() * 9 / 16;
                // With a parent 1080 pixels wide the header is 1080 * 9 / 16 = 607 pixels tall,
                // because integer division drops the half; a parent of width 0 gives height 0.
                view = pager;
                break;
            }
            case TYPE_SECTION_CARDS: {
                DiscoveryCardListView cardList =
                        (DiscoveryCardListView) inflate(parent, R.layout.discovery_card_list);
                // Card rows scroll sideways inside the vertical list.
                cardList.setLayoutManager(
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                view = cardList;
                break;
            }
            case TYPE_SECTION_TITLE:
                view = inflate(parent, R.layout.discovery_card_list_title);
                break;
            case TYPE_CAROUSEL_APPS: {
                AppSummaryListView appList =
                        (AppSummaryListView) inflate(parent, R.layout.app_summary_list);
                appList.setLayoutManager(
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                view = appList;
                break;
            }
            case TYPE_CAROUSEL_TITLE:
                view = inflate(parent, R.layout.app_list_title);
                break;
            default:
                throw new IllegalArgumentException("Unknown discovery row type " + viewType);
        }
        // Rows fill the width; the height is wrap-content except for the header.
        view.setLayoutParams(
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new CollectionViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (header != null) {
            if (position == 0) {
                bindHeader((DiscoverySlidesViewPager) view);
                return;
            }
            position--;
        }
        ListEntry entry = items[position];
        AppInfo collection = entry.collection;
        switch (entry.type) {
            case TYPE_SECTION_CARDS: {
                DiscoveryCardListView cardList = (DiscoveryCardListView) view;
                DiscoveryCardAdapter cards = cardList.adapter;
                // A recycled row that showed another section starts over with this one's cards.
                if (!DiscoveryCardAdapter.isSameCollection(cards.collection, collection)) {
                    cards.items.clear();
                    cards.setCollection(collection);
                }
                // The node and the pagination helper are set on every bind, because a recycled row
                // may still carry those of another entry.
                cards.parentNode = rowNode(entry);
                cardList.scrollHelper = paginationHelper;
                break;
            }
            case TYPE_SECTION_TITLE: {
                DiscoveryCardListTitleView title = (DiscoveryCardListTitleView) view;
                title.titleView.setText(collection.title);
                title.setOnClickListener(new TitleClickListener2(title, collection));
                break;
            }
            case TYPE_CAROUSEL_APPS: {
                AppSummaryListView appList = (AppSummaryListView) view;
                // Unlike card rows, the app list is given its collection on every bind.
                appList.adapter.setCollection(collection);
                appList.visualElement = entry.node;
                appList.adapter.parentNode = rowNode(entry);
                break;
            }
            case TYPE_CAROUSEL_TITLE: {
                AppListTitleView title = (AppListTitleView) view;
                title.titleView.setText(collection.title);
                // A tap on the title opens the carousel's collection page.
                title.visualElement = rowNode(entry);
                title.setOnClickListener(new TitleClickListener(title, collection));
                break;
            }
            default:
                // The header type never reaches here, because it returned above; an entry type not
                // handled leaves the view as it was created.
                break;
        }
    }

    /**
     * The slide adapter is given the header only when it changed, so a rebind keeps the pager
     * where the user left it.
     */
    private void bindHeader(DiscoverySlidesViewPager pager) {
        // Padding is reapplied on every bind, so a changed headerHeight takes effect even when the
        // slides are kept.
        pager.setPadding(0, headerHeight, 0, 0);
        DiscoverySlideAdapter slides = pager.adapter;
        // When the header is the same object, this returns before the pager's adapter or current
        // item are touched.
        if (slides.collection == header) {
            return;
        }
        slides.collection = header;
        // Old impression nodes are dropped so that index i below lines up with slide i.
        slides.impressions.clear();
        // Each slide is logged like a discovery card (see DiscoveryCardAdapter): its position and
        // package.
        for (int i = 0; i < header.items.length; i++) {
            AppContent content = header.items[i];
            // withCount carries the slide index, and withTag carries the region of the slide's
            // details, or null when it has none.
            TreeNode impression = new TreeNode(new RequestBuilder(3017)
                    .withCount(i)
                    .withTag(content.details != null ? content.details.region : null)
                    .build());
            impression.setParent(loggingNode);
            slides.impressions.add(impression);
        }
        // Order matters: setCurrentItem comes after setAdapter, because ViewPager has no pages to
        // move to without an adapter. The impression then starts for the slide shown.
        pager.setAdapter(pager.indexMapper);
        pager.setCurrentItem(selectedPosition);
        slides.startImpression(selectedPosition);
    }

    /** The row views look up their parts when they are inflated. */
    private static View inflate(ViewGroup parent, int layout) {
        // Passing false for attachToRoot means the parent only supplies layout params;
        // RecyclerView adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** The cards of a row log under the row's node, or under loggingNode when it has none. */
    @Nullable
    private TreeNode rowNode(ListEntry entry) {
        return entry.node != null ? entry.node : loggingNode;
    }
}
