/*
 * Keeps a list of past queries in memory and mirrors it as a JSON string array in account-scoped
 * preferences. The constructor reads the prefix flag from config and loads the list once. add and
 * remove then change the list and write the whole array back, so the stored copy follows the
 * in-memory one.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The current account's past search queries, most recent first, kept in the shared preferences.
 * Adding a query already there moves it to the front. prefixOnly says whether a history entry
 * matches typed text only at its start.
 */
public final class SuggestionHistory {
    private static final String TAG = SuggestionHistory.class.getSimpleName();
    private static final String HISTORY_PREF_KEY = "search_history";

    private final AccountProvider prefs;
    public final boolean prefixOnly;
    /** Read once, when the history is created; add and remove write it back. */
    public final List<String> entries;

    public SuggestionHistory(AccountProvider prefs, GConfigManager config) {
        this.prefs = prefs;
        this.prefixOnly = (Boolean) config.searchHistoryPrefixOnly.getValue();
        this.entries = load();
    }

    public final void add(String query) {
        // Removing first keeps the query unique: with [b, a], adding a gives [a, b].
        entries.remove(query);
        entries.add(0, query);
        save();
    }

    public final void remove(String query) {
        // Nothing is written when the query was absent.
        if (entries.remove(query)) {
            save();
        }
    }

    private List<String> load() {
        List<String> loaded = new ArrayList<>();
        String stored =
            prefs.getString(
                HISTORY_PREF_KEY, PrefScope.ACCOUNT_SPECIFIC, prefs.getCurrentAccountName(), "[]");
        // A null result gives an empty list without parsing.
        if (stored == null) {
            return loaded;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                loaded.add(array.getString(i));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Could not read the search history", e);
        }
        return loaded;
    }

    private void save() {
        // The account name is fetched again here, so entries go to whichever account is current at
        // save time.
        prefs.setString(
            HISTORY_PREF_KEY,
            new JSONArray(entries).toString(),
            PrefScope.ACCOUNT_SPECIFIC,
            prefs.getCurrentAccountName());
    }
}
