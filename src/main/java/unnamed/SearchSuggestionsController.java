/*
 * Drives search suggestions as the text changes. fetchSuggestions normalizes the text and cancels
 * any running task. It then shows history for empty input, shows a cached response, or starts a
 * ListQuerySuggestionsTask. The task reads the throttle fields, suggestionsClient and prefs from
 * this object and calls showSuggestions, which caches the response and merges up to two matching
 * history entries with the server queries. nextRequestTime is shared with the background thread
 * and is accessed only under nextRequestTimeLock.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.annotation.GuardedBy;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SearchSuggestionsController
{
    public static final String TAG = SearchSuggestionsController.class.getSimpleName();

    public final Object nextRequestTimeLock = new Object();

    public final AccountProvider prefs;
    public final SuggestionAdapter view;

    @GuardedBy("nextRequestTimeLock")
    public long nextRequestTime;

    /**
     * Read once at construction; later config changes don't affect this controller.
     */
    public final Long minRequestIntervalMillis;

    /**
     * Not set by the constructor; the task dereferences it, so it must be assigned before the
     * first uncached query.
     */
    public DiscoveryService suggestionsClient;

    private final SuggestionHistory suggestionHistory;

    private final LruCache suggestionsCache = new LruCache<>(SUGGESTIONS_CACHE_MAX_SIZE);

    private static final int SUGGESTIONS_CACHE_MAX_SIZE = 20;

    private AsyncTask currentTask;

    /**
     * A single thread runs the tasks one at a time, so a sleeping task delays any task queued
     * behind it.
     */
    @VisibleForTesting private Executor executor = Executors.newSingleThreadExecutor();

    public SearchSuggestionsController(final AccountProvider prefs, final SuggestionAdapter view,
            final SuggestionHistory suggestionHistory, final GConfigManager config) {

        this.prefs = prefs;
        this.view = view;
        this.suggestionHistory = suggestionHistory;
        this.minRequestIntervalMillis = (Long) config.searchThrottlingWindowMs.getValue();
    }

    public final void fetchSuggestions(final String text) {

        // Strips leading whitespace and lowercases, so "  Cats" and "cats" share a cache entry.
        String formattedText = text == null ? null : text.replaceFirst("\\s*", "").toLowerCase();

        // Interrupting wakes a stale task that is sleeping or waiting, and its onPostExecute then
        // skips showing results.
        if (currentTask != null)
            currentTask.cancel(true);

        if (TextUtils.isEmpty(formattedText) || formattedText.length() <= 0)
        {
            showDefaultSuggestions();
            return;
        }

        final SuggestionResponse response = (SuggestionResponse) suggestionsCache.get(formattedText);

        if (response != null)
        {
            final StringBuilder sb = new StringBuilder(31 + String.valueOf(formattedText).length());

            sb.append("Using cached suggestions for '").append(formattedText).append("'");

            // showSuggestions puts the response back, which also marks it most recently used in
            // the cache.
            showSuggestions(formattedText, response);
        }
        else
        {
            currentTask = new ListQuerySuggestionsTask(this).executeOnExecutor(executor, new String[] { formattedText });
        }
    }

    @VisibleForTesting
    private final void showDefaultSuggestions() {

        final List suggestions = new ArrayList<>();

        final List entries = (List) suggestionHistory.entries;
        final int size = entries.size();

        for (int i = 0; i < size; i++)
            suggestions.add(HistoryEntry.forHistory((String) entries.get(i)));

        // The view gets every history entry unfiltered, with an empty query and null server
        // queries.
        view.setSuggestions("", suggestions, null);
    }

    @VisibleForTesting
    final void showSuggestions(String query, @Nullable SuggestionResponse response) {

        if (query != null && response != null) {
            suggestionsCache.put(query, response);
        }

        final List suggestions = new ArrayList<>();

        final List entries = (List) suggestionHistory.entries;
        final int size = entries.size();

        for (int i = 0; i < size; i++)
        {
            final String historyQuery = (String) entries.get(i);
            final Pair match = SuggestionAdapter.findMatch(query, historyQuery);

            // with prefixOnly set, only matches whose first value is 0 are taken
            if (match == null || suggestionHistory.prefixOnly && ((Integer) match.first).intValue() != 0)
                continue;

            suggestions.add(HistoryEntry.forHistory(historyQuery));

            // at most two history entries are shown
            if (suggestions.size() == 2)
                break;
        }

        // Server items whose query equals a shown history entry's text are skipped, so no text
        // appears twice.
        final Set suggestionTexts = new HashSet<>();

        for (HistoryEntry entry : (List<HistoryEntry>) suggestions)
            suggestionTexts.add(entry.getText());

        final List queries = new ArrayList<>();

        if (response != null)
        {
            final SuggestionItem[] items = response.items;

            for (SuggestionItem item : items)
            {
                if (!suggestionTexts.contains(item.query))
                    queries.add(new QuerySuggestion(SuggestionType.QUERY, item.query));
            }
        }

        // With a null response, queries is an empty list rather than null.
        view.setSuggestions(query, suggestions, queries);
    }

    public final void removeSuggestion(HistoryEntry entry) {

        if (entry.isHistory())
        {
            suggestionHistory.remove(entry.getText());
            // Refreshes with the full history list rather than re-running the current query.
            showDefaultSuggestions();
        }
    }

    public final void addSuggestion(String text) {
        suggestionHistory.add(text);
    }
}
