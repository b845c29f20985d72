/*
 * RecyclerView holder for one PlaySearchOneSuggestion, which it keeps in a typed field alongside
 * the itemView that the superclass holds.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.play.search.PlaySearchOneSuggestion;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public PlaySearchOneSuggestion suggestionView;

    public SuggestionViewHolder(PlaySearchOneSuggestion playSearchOneSuggestion) {
        super(playSearchOneSuggestion);
        this.suggestionView = playSearchOneSuggestion;
    }
}
