/*
 * Listens to the SuggestionAdapter owned by the search suggestions controller and relays its
 * entries to the SearchResultsBridge stored later in listener. The constructor wires itself in: it
 * gives the discovery service to the controller as its suggestions client and registers this
 * observer on the controller's adapter.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the suggestion adapter's entries on to the listener whenever they change.
 */
public class SuggestionsObserver extends DataSetObserver {
    private static final String TAG = SuggestionsObserver.class.getSimpleName();
    public final GConfigManager appState;
    public final CollectionsLoader loader;
    public final AccountProvider prefs;
    public final DiscoveryMetadataCreator metadataCreator;
    public final SearchSuggestionsController controller;
    public final SuggestionAdapter adapter;
    public String query;
    public SearchResultsBridge listener;

    public SuggestionsObserver(
            GConfigManager appState,
            CollectionsLoader loader,
            DiscoveryService discoveryService,
            AccountProvider prefs,
            DiscoveryMetadataCreator metadataCreator,
            SearchSuggestionsController controller) {
        this.appState = appState;
        this.loader = loader;
        this.prefs = prefs;
        this.metadataCreator = metadataCreator;
        this.controller = controller;
        controller.suggestionsClient = discoveryService;
        this.adapter = this.controller.view;
        this.adapter.registerDataSetObserver(this);
    }

    @Override
    public void onChanged() {
        // Until listener is set, changes are dropped, not buffered.
        if (this.listener == null) {
            return;
        }
        List arrayList = new ArrayList(this.adapter.getCount());
        for (int i = 0; i < this.adapter.getCount(); i++) {
            // Each item is cast to HistoryEntry, so an adapter holding another type throws
            // ClassCastException here.
            arrayList.add((HistoryEntry) this.adapter.getItem(i));
        }
        this.listener.updateResults(arrayList);
    }

    @Override
    public void onInvalidated() {
        if (this.listener != null) {
            // An invalidated adapter is reported as an empty list.
            this.listener.updateResults(new ArrayList());
        }
    }
}
