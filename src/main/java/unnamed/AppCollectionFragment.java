/*
 * Shows one named collection of apps in a grid. The id and title come from setCollection or saved
 * state, and loadCollection requests the collection through the collections loader, with a
 * CollectionLoadCallback holding this fragment. onActivityCreated must run before any load: it
 * builds the logging node, finds the progress bar, list and empty view, and wires the adapter,
 * spacing decoration and retry button. Between onStart and onStop the fragment listens on the
 * event bus and turns launch events into store or VR launches.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/** Loads information for a series of collections to be displayed. */
public class AppCollectionFragment extends BaseStepFragment implements NodeHolder {
  public static final String TAG = AppCollectionFragment.class.getSimpleName();

  public CollectionsLoader collectionLoader;

  public LaunchTargets requestFactory;

  public AccountProvider accountProvider;

  public GConfigManager eventLogger;

  /**
   * Item nodes from this adapter log under tracker, which onActivityCreated sets as the adapter's
   * parent node.
   */
  public BottomSpacedAdapter adapter;
  public PlayStoreLauncher navigator;
  public EventBus eventBus;
  public AccountClientFactory imageLoader;
  public RecyclerView recyclerView;
  /**
   * Optional node; when set, each resume re-parents it under tracker before notifying.
   */
  public TreeNode visibilityTracker;

  @Nullable public String title;
  /**
   * Both stay null until setCollection runs or saved state is restored; a null id makes
   * loadCollection show the error state without sending a request.
   */
  @Nullable private String collectionId;
  /**
   * Restored from saved state and attached as the payload of this screen's logging request, so it
   * must be in place before tracker is built.
   */
  public byte[] serverLogsCookie;
  public LoggingContext stateStore;

  public View emptyView;
  public ProgressBar progressBar;

  /**
   * Built in onActivityCreated and null before that, which is why onResume checks it.
   */
  private TreeNode tracker;

  @Override
  protected final void inject(FragmentComponent component) {
    ((AppCollectionFragmentInjector) component).inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.collection_fragment, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Restore the previously shown collection
    if (savedInstanceState != null) {
      // Restoring comes before tracker is built so the saved cookie reaches the logging request's
      // payload.
      setCollection(
          savedInstanceState.getString("title"), savedInstanceState.getString("backend_id"));

      serverLogsCookie = savedInstanceState.getByteArray("server_logs_cookie");
    }


    // An existing logging context is kept; one is read from the bundle only when none is set, and
    // on a first launch that bundle is null.
    if (stateStore == null) {
      stateStore = LoggingContext.fromBundle(savedInstanceState);
    }
    tracker =
        new LoggingNode(
            new RequestBuilder(3023).withPayload(serverLogsCookie).build(),
            imageLoader.getClient(accountProvider.getCurrentAccount()),
            new Handler(Looper.getMainLooper()),
            eventLogger,
            stateStore);
    adapter.parentNode = tracker;

    progressBar = (ProgressBar) getView().findViewById(R.id.collection_progress);
    recyclerView = (RecyclerView) getView().findViewById(R.id.collection_apps_list);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getColumnCount()));
    recyclerView.setAdapter(adapter);
    // The decoration calls getColumnCount on each layout pass, so its spacing uses the same column
    // count as the grid.
    recyclerView.addItemDecoration(new SpacingItemDecoration(this));

    emptyView = getView().findViewById(R.id.collection_empty);
    // Retry reruns loadCollection, which shows the progress bar again and hides the list and empty
    // view.
    getView().findViewById(R.id.action_button).setOnClickListener(new RetryClickListener2(this));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // These keys must match the ones read in onActivityCreated; the id is stored under
    // "backend_id".
    outState.putString("backend_id", collectionId);
    outState.putString("title", title);
    outState.putByteArray("server_logs_cookie", serverLogsCookie);
    stateStore.saveToBundle(outState);
  }

  /**
   * Only stores the values; nothing is fetched until loadCollection runs, which onResume does.
   */
  public final void setCollection(String title, String collectionId) {
    this.title = title;
    this.collectionId = collectionId;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Subscribed only while started, so launch events posted while the fragment is stopped are not
    // handled here.
    eventBus.register(this);
    collectionLoader.clearAccounts();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reloads on every resume, so coming back to the fragment fetches the collection again; then
    // an AppUpdateEvent goes out to other subscribers.
    loadCollection();
    eventBus.post(new AppUpdateEvent());
    if (tracker != null) {
      tracker.notifyParent();

      if (visibilityTracker != null) {
        visibilityTracker.setParent(tracker);
        visibilityTracker.notifyParent();
      }
    }
  }

  @Override
  public void onStop() {
    // Undoes onStart in reverse order: loader first, then the bus, then super.
    collectionLoader.refreshAccounts(true);
    eventBus.unregister(this);
    super.onStop();
  }

  @Subscribe
  public void onEvent(AppLaunchData event) {
    // 1 opens the app's store page with the "browse" referrer, 2 opens a Play URL, 3 launches the
    // app in VR; other values are ignored.
    switch (event.target) {
      case 1:
        navigator.launchPlayStore(getActivity(), event.url, event.title, "browse");
        break;
      case 2:
        PlayStoreLauncher.openPlayUrl(getActivity(), event.url, event.title);
        break;
      case 3:
        navigator.launchDaydream(getActivity(), event.url, event.title, event.subtitle);
        break;
      default:
        break;
    }
  }

  @Override
  public final TreeNode getNode() {
    return this.tracker;
  }

  final void loadCollection() {
    if (collectionId == null) {
      Log.e(TAG, "No collection set to load");
      showErrorState();
      return;
    }

    // While the request is pending, only the progress bar is visible.
    progressBar.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);

    CollectionRequest request = requestFactory.buildNamedRequest(collectionId, null);
    CollectionLoadCallback callback = new CollectionLoadCallback(this);

    // Load the collection
    collectionLoader.loadHomeCollections(accountProvider.getCurrentAccount(), request, callback);
  }

  /**
   * Example: a 1080 px wide screen with 160 px cards and 8 px margins (16 px spacing) gives 1080 /
   * 176 = 6 columns, and integer division drops the 24 px left over.
   */
  final int getColumnCount() {
    // Fit as many cards as possible on the screen.
    int pageWidth = getResources().getDisplayMetrics().widthPixels;
    int cardSpacing = getResources().getDimensionPixelSize(R.dimen.play_card_margin) * 2;
    int cardWidth = getResources().getDimensionPixelSize(R.dimen.play_card_width);
    return pageWidth / (cardWidth + cardSpacing);
  }

  final void showErrorState() {
    progressBar.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
  }

  /**
   * Valid only when the response carries at least one item and its status is absent or equals
   * ResponseStatus.OK; for example, items with a non-OK status still fail.
   */
  static boolean isValidResponse(CollectionResponse response) {
    // Check that the expected fields are present
    if (!(response != null
        && response.discoveryCollections != null
        && response.discoveryCollections.collection != null
        && response.discoveryCollections.collection.items != null
        && response.discoveryCollections.collection.items.length > 0)) {
      return false;
    }

    return response.discoveryCollections.getStatus() == null
        || response.discoveryCollections.getStatus().getNumber() == ResponseStatus.OK.value;
  }

}
