/*
 * Lists the installed apps from VrAppInfo in a grid that fits as many columns as the screen
 * allows, shrinking cards when fewer than the configured minimum would fit. onActivityCreated
 * builds the logging node, sets up the grid and adapter, then fills the list. onResume fills it
 * again, and so does each PackageAddedEvent while the fragment is registered on the bus, between
 * onResume and onPause. A card tap arrives as an AppSelectedEvent and is handed to the launcher.
 * Through the adapter, the fragment's logging node is the parent of every card's node.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/** Renders a list of the Daydream-compatible applications the user has installed. */
public class AppLibraryFragment extends BaseStepFragment implements NodeHolder {

  public EventBus eventBus;

  public GConfigManager eventLogger;

  public AppListModel appListModel;

  public AppListAdapter2 adapter;

  public PlayStoreLauncher navigator;

  public AccountClientFactory imageLoader;

  public AccountProvider accountProvider;

  public TreeNode visibilityTracker;
  private RecyclerView recyclerView;
  private View emptyView;

  /**
   * Created in onActivityCreated and null before that, so onResume guards it.
   */
  private TreeNode tracker;

  /**
   * Logging context for the fragment's whole life: created once from the saved bundle and written
   * back in onSaveInstanceState.
   */
  private LoggingContext stateStore;

  static {
    AppLibraryFragment.class.getSimpleName();
  }

  @Override
  protected final void inject(FragmentComponent component) {
    ((AppLibraryFragmentInjector) component).inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.app_library_activity, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (stateStore == null) {
      stateStore = LoggingContext.fromBundle(savedInstanceState);
    }

    // Unlike the collection screen, this logging request carries no payload.
    tracker =
        new LoggingNode(
            new RequestBuilder(3022).build(),
            imageLoader.getClient(accountProvider.getCurrentAccount()),
            new Handler(Looper.getMainLooper()),
            eventLogger,
            stateStore);
    recyclerView = (RecyclerView) ExecutorHelper.checkNotNull(getView()).findViewById(R.id.apps_list);
    recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS);
    // Must be set before cards attach, since each card's node is parented to parentNode when it
    // enters the window.
    adapter.parentNode = tracker;

    // Set up the grid layout manager.
    int columns = getScreenWidth() / (getCardWidth() + getCardSpacing());
    // Example: a 720 px screen, 200 px cards and 10 px margins (20 px spacing) give 720 / 220 = 3
    // columns.
    int minimumColumns = getResources().getInteger(R.integer.app_library_min_columns);

    // Check if we can fit the minimum number of cards on screen without scaling.
    if (columns < minimumColumns) {
      // Fit the exact number of cards we care about by shrinking them.
      columns = minimumColumns;
      // With a minimum of 4: 720 / 4 - 20 = 160, so cardScale = 160 / 200 = 0.8 and four shrunken
      // cards fill the width.
      float targetWidth = ((float) getScreenWidth() / columns) - (getCardSpacing());
      adapter.cardScale = targetWidth / getCardWidth();
    }

    // cardScale is settled before setAdapter, because view holders apply the scale only when they
    // are created.
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    emptyView = ExecutorHelper.checkNotNull(getView()).findViewById(R.id.app_library_empty);

    // First fill of the list; onResume fills it again right after.
    refreshAppList();
  }

  private int getScreenWidth() {
    return getResources().getDisplayMetrics().widthPixels;
  }

  private int getCardWidth() {
    return getResources().getDimensionPixelSize(R.dimen.app_card_width);
  }

  private int getCardSpacing() {
    // Multiply by 2 to account for padding on left and right
    return getResources().getDimensionPixelSize(R.dimen.app_card_margin) * 2;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered only while resumed, so app selections and package additions are ignored while
    // paused.
    eventBus.register(this);
    // Refreshing on each resume picks up changes to the installed apps made while the fragment was
    // paused.
    refreshAppList();
    if (tracker != null) {
      tracker.notifyParent();
      if (visibilityTracker != null) {
        visibilityTracker.setParent(tracker);
        visibilityTracker.notifyParent();
      }
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // stateStore is null if state is saved before onActivityCreated has run, and then nothing
    // extra is written.
    if (stateStore != null) {
      stateStore.saveToBundle(outState);
    }
  }

  @Override
  public void onPause() {
    eventBus.unregister(this);
    super.onPause();
  }

  @Subscribe
  public void onEvent(AppSelectedEvent event) {
    VrAppInfo app = event.app;
    navigator.launchDaydreamOrPlayUrl(
        getActivity(), app.packageName, app.activityName, null, null);
  }

  @Subscribe
  public void onEvent(PackageAddedEvent e) {
    refreshAppList();
  }

  @Override
  public final TreeNode getNode() {
    return this.tracker;
  }

  private final void refreshAppList() {
    // Reload the sorted app list, capped at the model's maximum size.
    AppListModel model = this.appListModel;
    // Sorting before truncation keeps the first maxCount apps by comparator order, e.g. 12 apps and
    // maxCount 8 keep the top 8.
    VrAppInfo[] allApps = VrAppInfo.loadAppInfos(model.context);
    Arrays.sort(allApps, model.comparator);
    model.apps = Arrays.copyOf(allApps, Math.min(allApps.length, model.maxCount));
    VrAppInfo[] apps = model.apps;
    // With no apps, only the empty view shows; the adapter keeps its previous array but is hidden.
    if (apps.length == 0) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      adapter.apps = apps;
      adapter.notifyDataSetChanged();
    }
  }
}
