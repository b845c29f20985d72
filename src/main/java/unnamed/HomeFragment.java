package unnamed;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.List;

final class HomeFragment extends Fragment2 {
  private HomePresenter presenter;
  private final HomeFragmentFactory factory;
  private HomeState state;

  public HomeFragment(
      HomeFragmentFactory factory,
      HomeState state) {
    super();
    this.factory = factory;
    this.state = state;
  }

  @Override
  public final void onPrepare() {
    super.onPrepare();

    HomeState homeState = state;

    // presenter and homeScene must be stored on the state first, because every step below reads
    // them from there.
    homeState.presenter = (HomePresenter) homeState.homeSceneProvider.get();
    homeState.homeScene = (HomeScene) homeState.sceneProvider.get();

    HomePresenter homePresenter = homeState.presenter;
    RootEntityHolder rootHolder = homeState.homeScene;

    homePresenter.engine.addChild(rootHolder.getRootEntity());

    GuideCollectionsView buttons = homeState.controller.createButtons(homeState.navigator);
    LoggingNode loggingNode = homeState.presenter.loggingNode;

    for (TreeNode node : (List<TreeNode>) buttons.collections) {
      node.setParent(loggingNode);
    }

    HomeScene scene = homeState.homeScene;
    scene.collectionsView = buttons;

    scene.rootEntity.addChild(scene.collectionsView.navBarEntity);

    presenter = homeState.presenter;

    // The presenter is attached to home only after its scene, buttons and nav bar are wired.
    factory.controller.getHome().attach(presenter);
  }

  @Override
  public final void onPause() {
    super.onPause();
    state.homeScene.presenter.visible = true;
  }

  @Override
  public final void setVisible(boolean visible) {
    super.setVisible(visible);

    HomeState homeState = state;

    HomeScene scene = homeState.homeScene;
    scene.presenter.reset();

    for (TreeNode node : (List<TreeNode>) scene.collectionsView.collections) {
      node.notifyParent();
    }

    // Becoming visible within minDurationMs of lastShownTime stops here, after the reset and
    // notifications but before any loading.
    if (visible && (System.currentTimeMillis() - homeState.lastShownTime < homeState.minDurationMs)) {
      return;
    }

    // Reached when hiding, or when showing after the minimum duration has passed.
    TreeNode loggingNode = homeState.presenter.loggingNode;
    if (loggingNode != null) {
      loggingNode.notifyParent();
    }

    // Shown again within the minimum duration of the previous time:
    // only let home reappear.
    if (System.currentTimeMillis() - homeState.lastShownTime < homeState.minDurationMs) {
      HomeScene reappearScene = homeState.homeScene;

      reappearScene.context.getDispatcher().dispatch(reappearScene.context.createEvent("ReappearHome"));
      return;
    }

    homeState.homeScene.rootEntity.log("ShowHomeLoading");

    HomeDataLoader loader = homeState.loader;
    HomeLoadCallback callback = new HomeLoadCallback(homeState);

    // Online, items are rebuilt as one FeaturedContent that wraps the provider's list. Offline
    // with nothing cached, loading goes through the account and AccountHomeLoader receives the
    // callback. Offline with cached items, the cache is reused.
    if (loader.context.isOnline()) {
      loader.items = new ArrayList<>();
      List items = loader.items;
      List content = loader.provider.get();
      items.add(new FeaturedContent("", "", content, null, null, null));
    } else if (loader.items == null || loader.items.isEmpty()) {
      Account account = loader.context.getAccount();
      loader.accountLoader.load(account, loader.settings.getToken(), new AccountHomeLoader(loader, account, callback));
      return;
    }

    // Only the online path and the cached offline path reach this line.
    callback.onLoaded(loader.items);
  }

  @Override
  public final void onNavigateBack(
      EntityEventCallback callback) {
    HomePresenter homePresenter = presenter;
    // The caller's callback runs only once HideHomeCompleted fires for the home event.
    homePresenter.engine.log("StartHideHome");

    homePresenter.registry.getDispatcher().addCallback(
        homePresenter.homeEvent, "HideHomeCompleted", new HideHomeCallback(homePresenter, callback));
  }

  @Override
  public final FragmentFactory getCreator() {
    return factory;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    HomeState homeState = state;
    homeState.controller.destroyButtons();

    HomePresenter homePresenter = homeState.presenter;

    homePresenter.registry.getDispatcher().unregister(homePresenter.homeEvent);
    homePresenter.engine.log("lull::DestroyEntityEvent");

    // Every entry in state.items must be a ScenePanel, or this cast fails.
    for (ScenePanel panel : (List<ScenePanel>) homeState.items) {
      WheelHolder holder = panel.wheelHolder;

      holder.wheel.lullaby.getDispatcher().unregister(holder.wheel.listeners);
    }
  }
}
