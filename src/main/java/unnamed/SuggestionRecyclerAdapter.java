/*
 * Adapter that keeps its own copy of suggestion items and creates one row type by inflating a
 * PlaySearchOneSuggestion layout into a SuggestionViewHolder. On bind it fills the row's title,
 * subtitle and image from the item at that position. The title depends on the query in
 * searchState, so setSearchState must be called before rows bind. Click and long-click listeners
 * built at bind time receive this adapter and the bound item.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.play.image.FifeImageView;
import com.google.android.play.search.PlaySearchOneSuggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over its own list of suggestions. The query used while binding comes from
 * searchState.
 */
public final class SuggestionRecyclerAdapter extends RecyclerView.Adapter implements SearchSuggestionHost {
    public SearchStateModel searchState;
    private final List<PrimesHealthHelper> suggestions = new ArrayList();

    /**
     * Returns itself, so a SearchSuggestionHost caller gets this object as the RecyclerView
     * adapter.
     */
    public final RecyclerView.Adapter getAdapter() {
        return this;
    }

    public final void setSearchState(SearchStateModel searchState) {
        this.searchState = searchState;
    }

    /**
     * Counts the adapter's own copy, so the count changes only through setSuggestions.
     */
    public final int getItemCount() {
        return this.suggestions.size();
    }

    public final void setSuggestions(List<PrimesHealthHelper> list) {
        // Copies the elements into the adapter's own list, so later edits to the caller's list
        // don't show. A null list throws, and every change refreshes all rows.
        this.suggestions.clear();
        this.suggestions.addAll(list);
        notifyDataSetChanged();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only makes SuggestionViewHolder rows.
        PlaySearchOneSuggestion playSearchOneSuggestion = ((SuggestionViewHolder) viewHolder).suggestionView;
        // The position comes from RecyclerView and lies within getItemCount, that is, within the
        // adapter's copy.
        PrimesHealthHelper primesHealthHelper = (PrimesHealthHelper) this.suggestions.get(i);
        // searchState must be set before any row is bound.
        String str = this.searchState.query;
        // The title text is built from the current query and the item's label, then set on c.
        CharSequence text = playSearchOneSuggestion.a.a(str, primesHealthHelper.label, 2131952031, 2131952033);
        playSearchOneSuggestion.c.setText(text);
        // An empty or null subtitle sets d to GONE (8). Otherwise d is made VISIBLE with the
        // subtitle text.
        if (TextUtils.isEmpty(primesHealthHelper.subtitle)) {
            // Visibility is set in both branches, since a recycled row may still carry another
            // item's subtitle state.
            playSearchOneSuggestion.d.setVisibility(8);
        } else {
            playSearchOneSuggestion.d.setVisibility(0);
            playSearchOneSuggestion.d.setText(primesHealthHelper.subtitle);
        }
        FifeImageView fifeImageView = playSearchOneSuggestion.b;
        Drawable drawable = playSearchOneSuggestion.e;
        // The suggestion's own icon overrides the row's fallback drawable.
        if (primesHealthHelper.icon != null) {
            drawable = primesHealthHelper.icon;
        }
        Drawable drawable2 = drawable;
        // Rows are recycled, so image state from the previous row is cleared first: the tagged
        // ImageInfo is recycled and untagged, and the bitmap is nulled.
        fifeImageView.e = null;
        fifeImageView.c = null;
        ImageInfo imageInfo = (ImageInfo) fifeImageView.getTag();
        if (imageInfo != null) {
            imageInfo.recycle();
            fifeImageView.setTag(null);
        }
        fifeImageView.setImageBitmap(null);
        fifeImageView.a(false, null);
        fifeImageView.b();
        // Scale type and background are reset on every bind so another row's settings don't carry
        // over.
        fifeImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        fifeImageView.setBackgroundDrawable(null);
        // The chosen icon is stored only after the reset above, because that reset clears this
        // same field.
        fifeImageView.e = drawable2;
        if (primesHealthHelper.image != null) {
            Uri parse = Uri.parse(primesHealthHelper.image);
            // Only android.resource URIs are loaded directly. Any other scheme, such as https, or
            // no image at all, shows the chosen icon instead.
            if ("android.resource".equals(parse.getScheme())) {
                fifeImageView.setImageURI(parse);
            } else {
                // b is set to null in both fallback branches before the icon is drawn.
                fifeImageView.b = null;
                fifeImageView.setImageDrawable(drawable2);
            }
        } else {
            fifeImageView.b = null;
            fifeImageView.setImageDrawable(drawable2);
        }
        // New listeners on each bind capture this position's suggestion and replace those of the
        // recycled row.
        playSearchOneSuggestion.setOnClickListener(new SuggestionClickListener(this, primesHealthHelper));
        PlaySearchOneSuggestion playSearchOneSuggestion2 = playSearchOneSuggestion;
        playSearchOneSuggestion2.setOnLongClickListener(new SuggestionLongClickListener(this, primesHealthHelper));
    }

    /**
     * The view-type argument is ignored, since every row uses the same layout.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        return new SuggestionViewHolder((PlaySearchOneSuggestion) LayoutInflater.from(viewGroup.getContext()).inflate(2131034321, viewGroup, false));
    }
}
