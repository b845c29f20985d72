/*
 * Models one entry of the suggestion list, either a past search or a suggested query, and picks
 * the entry's icon from its kind.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.annotation.DrawableRes;

public abstract class HistoryEntry {
    /**
     * History entries are QuerySuggestion objects tagged HISTORY.
     */
    public static HistoryEntry forHistory(String str) {
        return new QuerySuggestion(SuggestionType.HISTORY, str);
    }

    @DrawableRes
    public final int getIconRes() {
        // History entries get the history icon; every other entry gets the search icon.
        return isHistory() ? R.drawable.quantum_gm_ic_history_black_24 : R.drawable.quantum_gm_ic_search_grey600_24;
    }

    public final boolean isHistory() {
        return getType() == SuggestionType.HISTORY;
    }

    public abstract SuggestionType getType();

    public abstract String getText();
}
