/*
 * Loads app discovery collections for the current account, shows them in a RecyclerView, and
 * switches between the loading, error, no-network, empty and not-found views. loadCollection
 * builds a CollectionRequest and dispatches it. CollectionCallback routes each result into
 * showResponse or a failure view, and showResponse turns the response into ListEntry rows on the
 * adapter. The instance is retained, so lastResponse, savedState and refreshPending survive view
 * recreation and let onActivityCreated redisplay cached data without reloading. onStart and onStop
 * pair the event bus and loader lifecycles, while bus events open launch targets or mark the cache
 * stale.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A Fragment encapsulating app discovery components.
 */
public class AppDiscoveryFragment extends BaseStepFragment implements NodeHolder {
    public static final String TAG = AppDiscoveryFragment.class.getSimpleName();
    public static final Uri PROMOTION_URI = Uri.parse(
            "http://play.google.com/store/apps/collection/promotion_collections_cardboard");

    public CollectionsLoader requestDispatcher;
    public RecyclerView recyclerView;
    public DiscoveryService loader;
    public DiscoveryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public AccountProvider accountProvider;
    public ConnectivityManager connectivityManager;
    public CollectionEventReporter responseStore;
    public AccountClientFactory accountTokenSource;
    public View placeholderView;
    public View errorView;
    public View emptyStateView;
    public View noNetworkView;
    public View notFoundView;
    public ProgressBar progressBar;
    public Button retryButton;
    public LaunchTargets requestConfig;
    public PlayStoreLauncher linkOpener;
    public EventBus eventBus;
    public TreeNode cardController;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Selection restored from the saved bundle and passed to showResponse when a cached response
     * is redisplayed.
     */
    private int lastSelectedPosition = 0;
    /**
     * Optional AppDiscoveryController which handles actions on the toolbar, like changing its
     * background or transparency.
     */
    @Nullable
    public AppDiscoveryController toolbarController;
    public Activity activity;
    public GConfigManager userState;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Logging context kept across view recreation. It is built from the first saved bundle only
     * and written back in onSaveInstanceState.
     */
    private LoggingContext savedState;
    /**
     * Rebuilt on every onActivityCreated and handed to the adapter. On resume it also becomes
     * cardController's parent.
     */
    private LoggingNode loggingNode;
    /**
     * Set by a PlaceholderProvider event and consumed once by the next onActivityCreated.
     */
    private boolean refreshPending = false;
    @Nullable
    private CollectionResponse lastResponse;
    /**
     * Requests dispatched but not yet answered. loadCollection increments it and
     * CollectionCallback decrements it on every outcome, so a cancelled result can be ignored
     * while a newer request is pending.
     */
    public int pendingRequestCount = 0;
    @Nullable
    public Intent errorActionIntent;

    @Override
    protected final void injectComponent(FragmentComponent fragmentComponent) {
        ((FragmentInjector) fragmentComponent).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_discovery_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreateView always inflates a layout, so the view exists here.
        View rootView = ExecutorHelper.checkNotNull(getView());

        // Keeps this instance across configuration changes, which is why the cached fields are
        // checked below rather than reset.
        setRetainInstance(true);

        if (savedState == null) {
            savedState = LoggingContext.fromBundle(savedInstanceState);
        }

        // A new logging node is made each time, bound to the current account's client and posting
        // on the main thread.
        loggingNode = new LoggingNode(RequestBuilder.forCode(3000),
                accountTokenSource.getClient(accountProvider.getCurrentAccount()), mainHandler,
                userState, savedState);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.card_recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        // The injected adapter must receive the new node before it is attached and starts binding
        // rows.
        adapter.loggingNode = loggingNode;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new DiscoveryScrollListener(this));

        placeholderView = rootView.findViewById(R.id.game_store_placeholder);
        errorView = rootView.findViewById(R.id.game_store_error);
        emptyStateView = rootView.findViewById(R.id.empty_state);
        View getMoreView = rootView.findViewById(R.id.empty_get_more_apps);
        getMoreView.setOnClickListener(new PromotionClickListener(this));
        noNetworkView = rootView.findViewById(R.id.discovery_no_network);
        progressBar = (ProgressBar) rootView.findViewById(R.id.discovery_no_network_progress_bar);
        retryButton = (Button) rootView.findViewById(R.id.discovery_no_network_retry);
        retryButton.setOnClickListener(new RetryClickListener(this));
        notFoundView = rootView.findViewById(R.id.discovery_not_found);
        View notFoundButton = notFoundView.findViewById(R.id.not_found_button);
        notFoundButton.setOnClickListener(new LaunchIntentClickListener(this));
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(
                R.id.app_discovery_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        int spinnerEndOffset = getResources().getDimensionPixelSize(
                R.dimen.discovery_fragment_spinner_end_offset);
        swipeRefreshLayout.setProgressViewEndTarget(false, spinnerEndOffset);
        View backButton = rootView.findViewById(R.id.back_button);
        backButton.setOnClickListener(new ReloadClickListener(this));

        // A pending refresh discards the cached response and ignores the saved bundle. Nothing is
        // redisplayed here, and onResume then starts a fresh load from the top.
        if (refreshPending) {
            this.lastResponse = null;
            recyclerView.scrollToPosition(0);
            refreshPending = false;
            savedInstanceState = null;
        }

        if (savedInstanceState != null) {
            lastSelectedPosition =
                    savedInstanceState.getInt("LAST_SELECTED_DISCOVERY_WINDOW_POSITION", 0);
        }
        CollectionResponse lastResponse = this.lastResponse;
        // Redisplays retained data without a network request; onResume then skips loading because
        // lastResponse is set.
        if (lastResponse != null) {
            showResponse(lastResponse, lastSelectedPosition);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        this.loader.connect();
        this.requestDispatcher.clearAccounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the node's nonce and reattaches cardController to the current node, since the
        // node is replaced on each view creation.
        if (loggingNode != null) {
            loggingNode.resetNonce();
            loggingNode.notifyParent();
            if (cardController != null) {
                cardController.setParent(loggingNode);
                cardController.notifyParent();
            }
        }
        // lastResponse is null on first use, after any failed or invalid result, and after a
        // pending refresh. Each of these cases shows the placeholder and starts a non-forced load.
        if (this.lastResponse == null) {
            showLoadingState();
            loadCollection(false);
        }
        eventBus.post(new AppUpdateEvent());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onActivityCreated.
        outState.putInt("LAST_SELECTED_DISCOVERY_WINDOW_POSITION", adapter.selectedPosition);
        if (savedState != null) {
            savedState.saveToBundle(outState);
        }
    }

    @Override
    public void onStop() {
        // Undoes what onStart set up. Once the bus is unregistered, launch events stop arriving
        // while the fragment is stopped.
        this.loader.shutdown(true);
        this.requestDispatcher.refreshAccounts(true);
        eventBus.unregister(this);
        if (loggingNode != null) {
            loggingNode.sendSnapshot();
        }
        super.onStop();
    }

    @Subscribe
    public void onEvent(AppLaunchData appLaunchData) {
        // Dispatches on the launch target; values other than 1 to 4 are ignored.
        switch(appLaunchData.target) {
            case 1:
                linkOpener.launchPlayStore(
                        getActivity(),
                        appLaunchData.url,
                        appLaunchData.title,
                        "browse");
                break;
            case 2:
                PlayStoreLauncher.openPlayUrl(getActivity(), appLaunchData.url, appLaunchData.title);
                break;
            case 3:
                linkOpener.launchDaydream(
                        getActivity(),
                        appLaunchData.url,
                        appLaunchData.title,
                        appLaunchData.subtitle);
                break;
            case 4:
                // Target 4 acts only when no account is signed in and a title is present; the
                // title is parsed as the URI to view.
                if (accountProvider.getCurrentAccount() == null && appLaunchData.title != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(appLaunchData.title));
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(PlaceholderProvider placeholderProvider) {
        // The next onActivityCreated drops the cached response and scrolls back to the top.
        refreshPending = true;
    }

    @Override
    public final TreeNode getNode() {
        return loggingNode;
    }

    public final boolean isRefreshing() {

        // True whenever the swipe layout is hidden, which is the case in every loading, error,
        // no-network, empty and not-found view. showResponse makes the layout visible only for a
        // valid response.
        return swipeRefreshLayout.getVisibility() != View.VISIBLE;
    }

    public final boolean hasItems() {

        return adapter.getItemCount() > 0;
    }

    /**
     * A forced load clears cached entries for this request before dispatching. With no network,
     * the no-network view is shown and nothing is sent.
     */
    final void loadCollection(boolean force) {
        if (!isNetworkAvailable()) {
            // Clears lastResponse and tells the toolbar there is no data. The error view this
            // shows is immediately replaced by the no-network view.
            showResponse(null, 0);
            showNoNetworkState();
            return;
        }


        LaunchTargets requestBuilder = this.requestConfig;


        CollectionRequest collectionRequest = new CollectionRequest();
        collectionRequest.type = 2;

        // The device spec is added only for a positive appId.
        if (requestBuilder.appId > 0) {
            collectionRequest.deviceSpec = requestBuilder.buildDeviceRequest().deviceSpec;
        }

        // Only the section of this second request is used; it is copied into collectionRequest
        // below.
        CollectionRequest sectionRequest = new CollectionRequest();
        sectionRequest.type = 2;
        sectionRequest.section = new RequestSection();
        sectionRequest.section.value = new StringValue();
        sectionRequest.section.value.type = requestBuilder.primaryKind;

        collectionRequest.section = sectionRequest.section;

        collectionRequest.params = new RequestParams();
        collectionRequest.params.kind = requestBuilder.tertiaryKind;

        collectionRequest.params.value = new StringValue();
        collectionRequest.params.value.type = requestBuilder.secondaryKind;

        AccountProvider accountProvider = this.accountProvider;
        Account account = accountProvider.getCurrentAccount();


        // A forced load first calls releaseEntries on a fetcher built from the dispatcher's cache
        // store and flags, the account name (null when signed out) and this request.
        if (force) {
            CollectionsLoader collectionsLoader = this.requestDispatcher;
            String name;
            if (account != null) {
                name = account.name;
            } else {
                name = null;
            }

            (new CollectionsFetcher(collectionsLoader.cacheStore, collectionsLoader.featureFlags, name, collectionRequest)).releaseEntries();
        }
        // Counted before dispatch so that the callback's decrement always has a matching
        // increment.
        pendingRequestCount++;
        this.requestDispatcher.loadHomeCollections(account, collectionRequest, new CollectionCallback(this, account));
    }

    /**
     * Validates the response and then either fills the adapter or shows the error view. A response
     * is valid when at least one of its five collections is present with a null or OK status. For
     * example, a response whose only collection is guideCollections with status OK is valid, but
     * because it has no carousel or discovery items it leaves the adapter empty.
     */
    final void showResponse(@Nullable CollectionResponse response, int selectedItemIndex) {
        swipeRefreshLayout.setRefreshing(false);
        boolean invalid = response == null
                || !((response.carouselCollections != null && isStatusOk(response.carouselCollections.getStatus()))
                || (response.guideCollections != null && isStatusOk(response.guideCollections.getStatus()))
                || (response.collection != null && isStatusOk(response.collection.getStatus()))
                || (response.discoveryCollections != null && isStatusOk(response.discoveryCollections.getStatus()))
                || (response.featuredCollections != null && isStatusOk(response.featuredCollections.getStatus())));
        if (invalid) {
            Log.w(TAG, new StringBuilder(40 + String.valueOf(response).length())
                    .append("Unable to handle GetCollectionResponse:\n")
                    .append(response)
                    .toString());
            // Dropping the cache makes the next onResume reload.
            lastResponse = null;
            showErrorState();
        } else {
            lastResponse = response;
            if (response.sharedCollection != null) {
                savedState.setServerLogsCookie(response.sharedCollection.cookie);
            }

            // Carousel rows come only from sections that hold at least one item.
            List<AppInfo> carouselItems = new ArrayList<>();
            if (response.collection != null && isStatusOkProto(response.collection.getStatus())) {
                for (AppInfo app : response.collection.sections) {
                    if (app.items.length > 0) {
                        carouselItems.add(app);
                    }
                }
            }
            // The discovery collection is used only when its status is OK and it has at least one
            // item.
            DiscoveryCollections discoveryEntity =
                    (response.discoveryCollections == null || !isStatusOkProto(response.discoveryCollections.getStatus())
                            || response.discoveryCollections.collection.items.length <= 0)
                            ? null
                            : response.discoveryCollections;
            GuideCollections guideEntity =
                    (response.guideCollections == null || !isStatusOkProto(response.guideCollections.getStatus()))
                            ? null
                            : response.guideCollections;

            DiscoveryAdapter adapter = this.adapter;
            PaginationHelper paginationHelper = new PaginationHelper(this);
            // With no carousel sections and no discovery collection, the list is cleared even if
            // guide sections exist.
            if (carouselItems.size() == 0 && discoveryEntity == null) {
                adapter.items = null;
                adapter.paginationHelper = null;
                adapter.notifyDataSetChanged();
            } else {
                List<ListEntry> newItems = new ArrayList<>();
                // The first guide section becomes the header and each later section adds two rows,
                // of types 2 then 1, so three sections give a header and four rows. Without guide
                // sections, the discovery collection becomes the header if there is one.
                if (guideEntity != null && guideEntity.sections.length > 0) {
                    adapter.header = guideEntity.sections[0];
                    for (int i = 1; i < guideEntity.sections.length; i++) {
                        newItems
                                .add(new ListEntry(2, guideEntity.sections[i], null));
                        newItems
                                .add(new ListEntry(1, guideEntity.sections[i], null));
                    }
                } else {
                    adapter.header = discoveryEntity != null ? discoveryEntity.collection : null;
                }
                // Each carousel section adds a type 5 row followed by a type 4 row.
                for (AppInfo app : carouselItems) {
                    newItems.add(new ListEntry(5, app, null));
                    newItems.add(new ListEntry(4, app, null));
                }
                adapter.items = newItems.toArray(new ListEntry[0]);
                adapter.paginationHelper = paginationHelper;
                adapter.selectedPosition = 0;
                adapter.notifyDataSetChanged();
            }
            // The requested selection is clamped: asking for position 7 when there are 4 items
            // selects 0.
            if (selectedItemIndex >= this.adapter.getItemCount()) {
                selectedItemIndex = 0;
            }
            this.adapter.selectedPosition = selectedItemIndex;
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            notFoundView.setVisibility(View.GONE);
            emptyStateView.setVisibility(View.GONE);
        }

        // Called for valid and invalid results alike; any non-null response counts as data for the
        // toolbar.
        if (toolbarController != null) {
            toolbarController.refreshDiscoveryFragment(response != null);
        }
    }

    // A missing status counts as OK.
    private static boolean isStatusOk(@Nullable StatusCode statusCode) {
        return statusCode == null || statusCode == StatusCode.OK;
    }

    final void showErrorState() {
        swipeRefreshLayout.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
        noNetworkView.setVisibility(View.GONE);
        notFoundView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        emptyStateView.setVisibility(View.GONE);
    }

    final void showLoadingState() {
        swipeRefreshLayout.setVisibility(View.GONE);
        placeholderView.setVisibility(View.VISIBLE);
        noNetworkView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        notFoundView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
    }

    final void showNoNetworkState() {
        placeholderView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        notFoundView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
        noNetworkView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        // Undoes the busy state that RetryClickListener puts on the retry button.
        retryButton.setEnabled(true);
        retryButton.setAlpha(1f);
    }

    final boolean isNetworkAvailable() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connecting network counts as available; having no active network does not.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Compares by numeric value against ResponseStatus.OK, while isStatusOk compares the enum
     * constant. showResponse uses isStatusOk to validate a response and this method to pick its
     * content.
     */
    private static boolean isStatusOkProto(@Nullable StatusCode statusCode) {
        return statusCode == null || statusCode.getNumber() == ResponseStatus.OK.value;
    }
}
