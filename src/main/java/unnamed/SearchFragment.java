/*
 * Drives the app search screen through four states: suggestions while typing, a spinner during a
 * search, result sections, and a no-results message. Typing feeds the suggestions controller, and
 * submitting, typed or by tapping a suggestion, logs the action and starts a search. The search's
 * onSuccess or onFailure callback picks the next state. setState alone swaps the visible views and
 * moves focus, and it does nothing until onActivityCreated has bound the views. The search view
 * arrives through setSearchView, which wires listeners and resumes pending work, while bus
 * handlers live between onStart and onStop.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dagger.internal.Preconditions;

public class SearchFragment extends BaseStepFragment
        implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener, NodeHolder,
                ResultCallback3 {
    private static final String TAG = SearchFragment.class.getSimpleName();
    /**
     * Bundle keys are prefixed with the class's simple name.
     */
    private static final String QUERY_KEY = String.valueOf(TAG).concat("_query");
    private static final String MODE_KEY = String.valueOf(TAG).concat("_mode");
    private static final String EXPANDED_KEY = String.valueOf(TAG).concat("_expanded_collection");
    public PlayStoreLauncher playStoreLauncher;
    public ConnectivityManager connectivityManager;
    public EventBus eventBus;
    public SearchResultsAdapter resultsAdapter;
    public DiscoveryService discoveryService;
    public CollectionsLoader collectionsLoader;
    public SearchSuggestionsController suggestionsController;
    /**
     * Text currently in the search box, updated on each change and saved with the state.
     */
    public String query;
    /**
     * Last query actually sent to the search.
     */
    public String searchedQuery;
    public AccountClientFactory clientFactory;
    public AccountProvider sharedDataPrefs;
    public GConfigManager clearcutSettings;
    private LoggingContext loggingContext;
    private LoggingNode loggingNode;
    /**
     * Consumed by the next submit, which clears it.
     */
    private boolean skipSubmitLog;
    /**
     * Sections and tracking cookie from the last successful result. A null result keeps the
     * previous values.
     */
    private AppInfo[] cardSections;
    private byte[] trackingData;
    private ListView suggestionList;
    private RecyclerView resultsList;
    private TextView messageView;
    private ProgressBar progressBar;
    @VisibleForTesting
    public SearchState state;
    /**
     * False until onActivityCreated has found the views; setState ignores calls made before that.
     */
    private boolean viewsReady;
    public SearchView searchView;
    /**
     * Section expansion restored from saved state, or -1 for none. The next switch to RESULTS
     * applies it once and then resets it.
     */
    private int expandedSection = -1;
    /**
     * Main-thread handler handed to the logging node.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Records the query as history and shows the spinner, then requests results with this fragment
     * as callback. onSuccess or onFailure then sets the next state.
     */
    private final void search(String newQuery) {
        this.suggestionsController.addSuggestion(newQuery);
        setState(SearchState.SEARCHING);
        this.searchedQuery = newQuery;
        this.collectionsLoader.loadRecord(this.sharedDataPrefs.getCurrentAccount(), newQuery, 10, SupportedModes.modes, null, this);
    }

    @Override
    protected final void injectComponent(FragmentComponent stepHost) {
        ((SearchComponent) stepHost).inject(this);
        // Runs after injection, because both the controller and the service come from it.
        this.suggestionsController.suggestionsClient = this.discoveryService;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getActivity().getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        SearchState searchState;
        super.onActivityCreated(bundle);
        if (bundle != null) {
            this.expandedSection = bundle.getInt(EXPANDED_KEY, -1);
        }
        // Keeps an existing logging context; otherwise builds one from the saved state, which may
        // be null.
        if (this.loggingContext == null) {
            this.loggingContext = LoggingContext.fromBundle(bundle);
        }
        // Rebuilt on each activity creation, with the client for the current account.
        this.loggingNode = new LoggingNode(RequestBuilder.forCode(4006), this.clientFactory.getClient(this.sharedDataPrefs.getCurrentAccount()), this.handler, this.clearcutSettings, this.loggingContext);
        this.suggestionList = (ListView) Preconditions.checkNotNull(getView()).findViewById(R.id.suggestion_list);
        this.suggestionList.setAdapter(this.suggestionsController.view);
        this.suggestionList.setOnItemClickListener(this);
        // The results adapter's logging nodes hang under this fragment's node.
        this.resultsAdapter.parentNode = this.loggingNode;
        this.resultsList = (RecyclerView) Preconditions.checkNotNull(getView()).findViewById(R.id.results_list);
        // This layout manager lets the list scroll only in multi-row mode.
        this.resultsList.setLayoutManager(new ResultLayoutManager(this, getContext()));
        this.resultsList.setAdapter(this.resultsAdapter);
        this.messageView = (TextView) Preconditions.checkNotNull(getView()).findViewById(R.id.message_view);
        this.progressBar = (ProgressBar) Preconditions.checkNotNull(getView()).findViewById(R.id.progress_bar);
        if (bundle != null) {
            // Restored RESULTS becomes SEARCHING because the result sections aren't saved. The
            // search then runs again when setSearchView sees that state.
            this.query = bundle.getString(QUERY_KEY);
            // A missing mode falls back to SUGGESTING.
            searchState = SearchState.fromName(bundle.getString(MODE_KEY, SearchState.SUGGESTING.name()));
            if (searchState == SearchState.RESULTS) {
                searchState = SearchState.SEARCHING;
            }
        } else {
            searchState = SearchState.SUGGESTING;
        }
        // Must be set before setState, which otherwise does nothing.
        this.viewsReady = true;
        setState(searchState);
        // An empty box in suggestion mode still fetches suggestions for the empty query.
        if (this.state == SearchState.SUGGESTING && TextUtils.isEmpty(this.query)) {
            this.suggestionsController.fetchSuggestions("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The discovery service and the bus registration are active only between onStart and
        // onStop.
        this.discoveryService.connect();
        this.collectionsLoader.clearAccounts();
        this.eventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fragment is registered by now, so its own handler receives the event and refreshes
        // the cards.
        this.eventBus.post(new AppUpdateEvent());
    }

    @Override
    public void onStop() {
        this.discoveryService.shutdown(true);
        this.collectionsLoader.refreshAccounts(true);
        this.eventBus.unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(AppUpdateEvent appUpdateEvent) {
        SearchResultsAdapter searchResultsAdapter = this.resultsAdapter;
        // Rebinds both card adapters so the visible cards reflect app changes.
        searchResultsAdapter.contentAdapter.notifyDataSetChanged();
        searchResultsAdapter.defaultCardAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(AppLaunchData appLaunchData) {
        // target is 1-based: 1 opens the app's store page, 2 opens a Play URL, 3 launches the app
        // in VR. Any other value is ignored.
        switch (appLaunchData.target - 1) {
            case 0:
                this.playStoreLauncher.launchPlayStore(getActivity(), appLaunchData.url, appLaunchData.title, "search");
                return;
            case 1:
                PlayStoreLauncher.openPlayUrl(getActivity(), appLaunchData.url, appLaunchData.title);
                return;
            case 2:
                this.playStoreLauncher.launchDaydream(getActivity(), appLaunchData.url, appLaunchData.title, appLaunchData.subtitle);
                return;
            default:
                return;
        }
    }

    @Subscribe
    public void onEvent(SuggestionDeleteEvent suggestionDeleteEvent) {
        this.suggestionsController.removeSuggestion(suggestionDeleteEvent.suggestion);
        // Refetches for the current text, so the list drops the deleted entry.
        this.suggestionsController.fetchSuggestions(this.query);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(QUERY_KEY, this.query);
        bundle.putString(MODE_KEY, this.state.name());
        // Prefers the section expanded on screen and falls back to one restored but not yet
        // applied. -1 means none, so the key is left out.
        Integer num = this.resultsAdapter.expandedSection;
        if (num == null) {
            num = Integer.valueOf(this.expandedSection);
        }
        if (num.intValue() != -1) {
            bundle.putInt(EXPANDED_KEY, num.intValue());
        }
        if (this.loggingContext != null) {
            this.loggingContext.saveToBundle(bundle);
        }
    }

    @Override
    public boolean onQueryTextChange(String str) {
        if (this.suggestionsController != null) {
            // Each change fetches suggestions; returning true marks the change as handled.
            this.suggestionsController.fetchSuggestions(str);
        }
        if (!TextUtils.equals(this.query, str)) {
            this.query = str;
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        if (this.skipSubmitLog) {
            // Cleared here, so the flag covers exactly one submit.
            this.skipSubmitLog = false;
        } else {
            // Logs a typed query under this fragment's logging node.
            TreeNode node = new TreeNode(new RequestBuilder(4002).withLabel(str).build());
            node.setParent(this.loggingNode);
            node.dispatchClick();
        }
        search(str);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        HistoryEntry historyEntry = (HistoryEntry) adapterView.getItemAtPosition(i);
        // getItem returns null for positions past the end of the list.
        if (historyEntry == null) {
            Log.e(TAG, new StringBuilder(43).append("Invalid suggestion clicked! pos=").append(i).toString());
            return;
        }
        String text = historyEntry.getText();
        // History taps and suggested-query taps log under different codes.
        TreeNode node = new TreeNode(new RequestBuilder(historyEntry.isHistory() ? 4004 : 4001).withLabel(text).build());
        node.setParent(this.loggingNode);
        node.dispatchClick();
        // The click already logged this query, so the following submit must not log it again.
        this.skipSubmitLog = true;
        // Submitting through the search view calls onQueryTextSubmit, which runs the search.
        this.searchView.setQuery(text, true);
    }

    @Override
    public final void onFailure(@Nullable Exception exc) {
        Log.w(TAG, "Failed searching for apps", exc);
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        int i = R.string.search_connection_title;
        int i2 = R.string.search_connection_message;
        // No active network, or one that is neither connected nor connecting, gives the
        // no-connection text; otherwise the generic connection text is used.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            i = R.string.search_no_connection_title;
            i2 = R.string.search_no_connection_message;
        }
        Context context = getContext();
        // A detached fragment has no context, so no dialog is shown.
        if (context != null) {
            new AlertDialog.Builder(context).setTitle(i).setMessage(i2).setCancelable(true).setOnDismissListener(new SearchDismissListener(this)).show();
        }
    }

    final void setState(SearchState searchState) {
        // Calls made before the views are bound change nothing, not even the stored state.
        if (this.viewsReady) {
            boolean focusSearch = false;
            // Branches on ordinal: 0 SUGGESTING shows suggestions, 1 SEARCHING the spinner, 2
            // RESULTS the result list, 3 NO_RESULTS the message.
            switch (searchState.ordinal()) {
                case 0:
                    this.suggestionList.setVisibility(0);
                    this.resultsList.setVisibility(8);
                    this.messageView.setVisibility(8);
                    this.progressBar.setVisibility(8);
                    focusSearch = true;
                    break;
                case 1:
                    this.suggestionList.setVisibility(8);
                    this.resultsList.setVisibility(8);
                    this.messageView.setVisibility(8);
                    this.progressBar.setVisibility(0);
                    break;
                case 2:
                    this.suggestionList.setVisibility(8);
                    this.messageView.setVisibility(8);
                    // Each new result set starts at the top.
                    this.resultsList.scrollToPosition(0);
                    SearchResultsAdapter searchResultsAdapter = this.resultsAdapter;
                    AppInfo[] sections = this.cardSections;
                    byte[] data = this.trackingData;
                    // Each result set gets a new loader and a logging node carrying the tracking
                    // cookie, placed under the fragment's node. Both card adapters then log under
                    // that node.
                    ResultLoader resultLoader = new ResultLoader(this);
                    // Null sections become an empty array, so the adapter shows no rows.
                    searchResultsAdapter.sections = sections == null ? new AppInfo[0] : sections;
                    searchResultsAdapter.resultLoader = resultLoader;
                    searchResultsAdapter.node = new TreeNode(new RequestBuilder(4005).withPayload(data).build());
                    searchResultsAdapter.node.setParent(searchResultsAdapter.parentNode);
                    searchResultsAdapter.contentAdapter.parentNode = searchResultsAdapter.node;
                    searchResultsAdapter.defaultCardAdapter.parentNode = searchResultsAdapter.node;
                    // Collapses first, then applies a restored expansion once. Resetting it means
                    // later searches start collapsed.
                    searchResultsAdapter.setExpandedSection(null);
                    if (this.expandedSection != -1) {
                        this.resultsAdapter.setExpandedSection(Integer.valueOf(this.expandedSection));
                        this.expandedSection = -1;
                    }
                    this.resultsList.setVisibility(0);
                    // Setting the adapter again rebinds the rows to the new sections.
                    this.resultsList.setAdapter(this.resultsAdapter);
                    this.progressBar.setVisibility(8);
                    break;
                case 3:
                    this.suggestionList.setVisibility(8);
                    this.resultsList.setVisibility(8);
                    // The message includes the current text in the box.
                    this.messageView.setText(getString(R.string.no_search_result, this.query));
                    this.progressBar.setVisibility(8);
                    this.messageView.setVisibility(0);
                    break;
            }
            // Only the suggestion state keeps the search box focused. The others move focus to the
            // fragment's view and hide the soft keyboard.
            if (focusSearch) {
                if (this.searchView != null) {
                    this.searchView.requestFocus();
                }
            } else {
                if (this.searchView != null) {
                    this.searchView.clearFocus();
                }
                View view = getView();
                if (view != null) {
                    view.requestFocus();
                }
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            // The state and the controller's nextRequestTime reset happen only on a real change. The
            // reset runs under the controller's lock.
            if (this.state != searchState) {
                this.state = searchState;
                SearchSuggestionsController searchSuggestionsController = this.suggestionsController;
                synchronized (searchSuggestionsController.nextRequestTimeLock) {
                    searchSuggestionsController.nextRequestTime = 0L;
                }
            }
        }
    }

    @Override
    @Nullable
    public final TreeNode getNode() {
        return this.loggingNode;
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        RecordResult recordResult = (RecordResult) obj;
        // A null result keeps the previous sections and cookie, and the cookie is also kept when
        // tracking is missing.
        this.cardSections = recordResult != null ? recordResult.sections : this.cardSections;
        this.trackingData = (recordResult == null || recordResult.tracking == null) ? this.trackingData : recordResult.tracking.cookie;
        this.loggingContext.setServerLogsCookie(this.trackingData);
        // Example: three sections give RESULTS; null or empty sections give NO_RESULTS.
        setState(this.cardSections != null && this.cardSections.length > 0 ? SearchState.RESULTS : SearchState.NO_RESULTS);
    }

    public final void setSearchView(@Nullable SearchView newSearchView) {
        // Null detaches this fragment's listeners from the previous view, if there is one.
        if (newSearchView == null) {
            if (this.searchView != null) {
                this.searchView.setOnQueryTextFocusChangeListener(null);
                this.searchView.setOnQueryTextListener(null);
                this.searchView = null;
                return;
            }
            return;
        }
        if (this.searchView != null) {
            Log.w(TAG, "setSearchView() called more than once!");
        }
        this.searchView = newSearchView;
        // The focus listener is dropped here and added later by a posted SearchViewPoster, after
        // the focus changes made during this setup.
        this.searchView.setOnQueryTextFocusChangeListener(null);
        this.searchView.clearFocus();
        this.searchView.post(new SearchViewPoster(this));
        this.searchView.setOnQueryTextListener(this);
        // Resumes what the state needs: suggestions for the current text, or the search for a
        // restored SEARCHING state.
        if (this.state == SearchState.SUGGESTING) {
            this.suggestionsController.fetchSuggestions(this.query);
        } else if (this.state == SearchState.SEARCHING) {
            search(this.query);
        }
    }
}
