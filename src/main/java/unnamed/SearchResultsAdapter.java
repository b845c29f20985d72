/*
 * Outer adapter of the results list, in which each section takes two positions: a title row and a
 * content row holding a nested card list. With several sections and none expanded it is multi-row:
 * each section's cards run horizontally, and a title with a show-more link can expand its section.
 * An expanded section, or a single one, shows as a vertical list that scrolls itself and loads
 * more through LoadMoreScrollListener. Content rows bind one of two shared card adapters, chosen
 * by the type of the section's first item.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.vr.home.app.ui.search.ResultListTitleView;

public class SearchResultsAdapter extends NodeAdapter implements NodeHolder {
    public static final String TAG = SearchResultsAdapter.class.getSimpleName();
    public final ContentAdapter contentAdapter;
    public final DefaultCardAdapter defaultCardAdapter;
    @Nullable
    public Integer expandedSection = null;
    public AppInfo[] sections = new AppInfo[0];
    public ResultLoader resultLoader;
    public TreeNode node;
    /**
     * True while a load-more request runs; LoadMoreScrollListener sets it and checks it before
     * starting another.
     */
    public boolean loadingMore;
    @VisibleForTesting
    private RecyclerView.OnScrollListener scrollListener;

    public SearchResultsAdapter(ContentAdapter contentAdapter, DefaultCardAdapter defaultCardAdapter) {
        this.contentAdapter = contentAdapter;
        this.defaultCardAdapter = defaultCardAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        int index = sectionIndex(i2);
        // Both rows of a section read the same section, found by sectionIndex.
        AppInfo cardSection = this.sections[index];
        switch (contentViewHolder.viewType) {
            case 1:
                ResultListTitleView resultListTitleView = ((TitleViewHolder) contentViewHolder).titleView;
                String str = cardSection.title;
                // An empty title hides the title text.
                if (TextUtils.isEmpty(str)) {
                    resultListTitleView.titleView.setVisibility(8);
                } else {
                    resultListTitleView.titleView.setVisibility(0);
                    resultListTitleView.titleView.setText(str);
                }
                // Show more is clickable only in multi-row mode and only when the section has a
                // show-more link.
                ShowMoreClickListener showMoreClickListener = (isMultiRow() && cardSection.showMore != null && cardSection.showMore.link != null) ? new ShowMoreClickListener(this, index) : null;
                resultListTitleView.titleContainer.setOnClickListener(showMoreClickListener);
                // The subtitle shows only with a click listener; otherwise it is invisible but
                // still takes its space.
                resultListTitleView.subtitleView.setVisibility(showMoreClickListener == null ? 4 : 0);
                return;
            case 2:
                // The nested list is reconfigured only when the card adapter's mode differs from
                // the current one.
                if (this.contentAdapter.multiRow != isMultiRow()) {
                    configureRowList(((RowViewHolder) contentViewHolder).recyclerView, this.contentAdapter);
                }
                // Loads this section into the shared card adapter in the current mode.
                this.contentAdapter.setSection(cardSection, isMultiRow());
                return;
            case 3:
                if (this.defaultCardAdapter.multiRow != isMultiRow()) {
                    configureRowList(((RowViewHolder) contentViewHolder).recyclerView, this.defaultCardAdapter);
                }
                this.defaultCardAdapter.setSection(cardSection, isMultiRow());
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Types match getItemViewType: 1 is a title, 2 and 3 are nested lists on the two card
        // adapters, and any other value gets an empty placeholder.
        switch (i2) {
            case 1:
                return new TitleViewHolder((ResultListTitleView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.result_row_title, viewGroup, false));
            case 2:
                return new RowViewHolder(createRowList(viewGroup, this.contentAdapter), i2);
            case 3:
                return new RowViewHolder(createRowList(viewGroup, this.defaultCardAdapter), i2);
            default:
                Log.e(TAG, new StringBuilder(34).append("Unrecognized viewType: ").append(i2).toString());
                return new ContentViewHolder(viewGroup.getContext());
        }
    }

    @Override
    public int getItemViewType(int i2) {
        // The view type comes from the first item's type: 1 maps to 2, 2 maps to 3. Anything else,
        // including null or missing items, is logged and gives 0.
        if (i2 % 2 == 0) {
            return 1;
        }
        int index = sectionIndex(i2);
        AppInfo[] cardSections = this.sections;
        Integer num = (cardSections == null || cardSections[index] == null || cardSections[index].items == null || cardSections[index].items.length == 0 || this.sections[index].items[0] == null) ? null : this.sections[index].items[0].type;
        switch (num == null ? 0 : num.intValue()) {
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                Log.e(TAG, new StringBuilder(27).append("Unrecognized content type: ").append(num).toString());
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 sections give 6 rows; with section 1 expanded there are 2 rows, both for
        // section 1.
        return isExpanded() ? 2 : this.sections.length * 2;
    }

    @Override
    public final TreeNode getNode() {
        return this.node;
    }

    public final boolean isExpanded() {
        return this.expandedSection != null;
    }

    final boolean isMultiRow() {
        // Example: 2 sections with none expanded is multi-row; 1 section, or any expanded section,
        // is not.
        return !isExpanded() && this.sections.length > 1;
    }

    @Override
    public final boolean shouldRequestOnAttach() {
        return false;
    }

    public final void setExpandedSection(@Nullable Integer section) {
        this.expandedSection = section;
        // Full refresh, because both the row count and the position mapping change.
        notifyDataSetChanged();
    }

    // Each section takes two rows (title and content); an expanded section is the only one shown.
    private final int sectionIndex(int position) {
        Integer expanded = this.expandedSection;
        if (expanded != null) {
            return expanded;
        }
        // Example: position 5 maps to section 2.
        return position / 2;
    }

    @NonNull
    private final RecyclerView createRowList(ViewGroup viewGroup, CardAdapter cardAdapter) {
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.result_row_recycler, viewGroup, false);
        recyclerView.setHasFixedSize(true);
        configureRowList(recyclerView, cardAdapter);
        return recyclerView;
    }

    private final void configureRowList(RecyclerView recyclerView, CardAdapter cardAdapter) {
        // Vertical in single mode and horizontal in multi-row mode.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), !isMultiRow() ? 1 : 0, false);
        Resources resources = recyclerView.getResources();
        int bottomPadding = resources.getDimensionPixelSize(2131624546);
        int topPadding = resources.getDimensionPixelSize(2131624547);
        int sidePadding = resources.getDimensionPixelSize(2131624551);
        if (isMultiRow()) {
            // Horizontal rows ask for 3 items to be prefetched when they first appear inside the
            // outer list.
            linearLayoutManager.setInitialPrefetchItemCount(3);
        } else {
            // Keep the last items clear of the action bar height.
            Context context = recyclerView.getContext();
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(16843499, typedValue, true)) {
                bottomPadding += TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
        }
        recyclerView.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(cardAdapter);
        // Drops earlier listeners, so a reconfigured list has exactly one load-more listener, tied
        // to its new layout manager.
        recyclerView.clearOnScrollListeners();
        this.scrollListener = new LoadMoreScrollListener(this, cardAdapter, linearLayoutManager);
        recyclerView.addOnScrollListener(this.scrollListener);
    }
}
