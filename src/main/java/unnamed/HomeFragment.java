package unnamed;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.List;

final class HomeFragment extends Page {
  private GuideCollectionsHolder presenter;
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
    homeState.presenter = (GuideCollectionsHolder) homeState.homeSceneProvider.get();
    homeState.homeScene = (HomeScene) homeState.sceneProvider.get();

    GuideCollectionsHolder homePresenter = homeState.presenter;
    RootEntityHolder rootHolder = homeState.homeScene;

    homePresenter.entity.addChild(rootHolder.getRootEntity());

    GuideCollectionsView buttons = homeState.controller.createButtons(homeState.navigator);
    LoggingNode loggingNode = homeState.presenter.loggingNode;

    for (TreeNode node : (List<TreeNode>) buttons.collections) {
      node.setParent(loggingNode);
    }

    HomeScene scene = homeState.homeScene;
    scene.collectionsView = buttons;

    scene.panelEntity.addChild(scene.collectionsView.navBarEntity);

    presenter = homeState.presenter;

    // The presenter is attached to home only after its scene, buttons and nav bar are wired.
    factory.controller.getHome().attach(presenter);
  }

  @Override
  public final void onPause() {
    super.onPause();
    state.homeScene.wheelList.enabled = true;
  }

  @Override
  public final void setVisible(boolean resumed) {
    super.setVisible(resumed);

    HomeState homeState = state;

    HomeScene scene = homeState.homeScene;
    scene.wheelList.disable();

    for (TreeNode node : (List<TreeNode>) scene.collectionsView.collections) {
      node.notifyParent();
    }

    // Resuming within minDurationMs of lastShownTime stops here, after the disable and
    // notifications but before any loading.
    if (resumed && (System.currentTimeMillis() - homeState.lastShownTime < homeState.minDurationMs)) {
      return;
    }

    // Reached on a push or pop, or on a resume after the minimum duration has passed.
    TreeNode loggingNode = homeState.presenter.loggingNode;
    if (loggingNode != null) {
      loggingNode.notifyParent();
    }

    // Shown again within the minimum duration of the previous time:
    // only let home reappear.
    if (System.currentTimeMillis() - homeState.lastShownTime < homeState.minDurationMs) {
      HomeScene reappearScene = homeState.homeScene;

      reappearScene.registry.getDispatcher().dispatch(reappearScene.registry.createEvent("ReappearHome"));
      return;
    }

    homeState.homeScene.panelEntity.sendNamedEvent("ShowHomeLoading");

    GuideCollectionsFetcher loader = homeState.loader;
    GuideCollectionsRenderer callback = new GuideCollectionsRenderer(homeState);

    // With local tiles, sections are rebuilt as one FeaturedContent that wraps the local cards.
    // Otherwise, with nothing cached, loading goes through the account and GuideCollectionsLoader
    // receives the callback; with cached sections, the cache is reused.
    if (loader.prefs.isLocalFeaturedAppTiles()) {
      loader.sections = new ArrayList<>();
      List items = loader.sections;
      List content = loader.localAssetLoader.loadLocalCards();
      items.add(new FeaturedContent("", "", content, null, null, null));
    } else if (loader.sections == null || loader.sections.isEmpty()) {
      Account account = loader.prefs.getCurrentAccount();
      loader.loader.loadHomeCollections(account, loader.requestBuilder.buildDeviceRequest(), new GuideCollectionsLoader(loader, account, callback));
      return;
    }

    // Only the local path and the cached path reach this line.
    callback.renderCollections(loader.sections);
  }

  @Override
  public final void onNavigateBack(
      EntityEventCallback callback) {
    GuideCollectionsHolder homePresenter = presenter;
    // The caller's callback runs only once HideHomeCompleted fires for the home event.
    homePresenter.entity.sendNamedEvent("StartHideHome");

    homePresenter.registry.getDispatcher().addCallback(
        homePresenter.callbackRegistry, "HideHomeCompleted", new GuideCollectionsListener(homePresenter, callback));
  }

  @Override
  public final PageCreator getCreator() {
    return factory;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    HomeState homeState = state;
    homeState.controller.destroyButtons();

    GuideCollectionsHolder homePresenter = homeState.presenter;

    homePresenter.registry.getDispatcher().unregister(homePresenter.callbackRegistry);
    homePresenter.entity.sendNamedEvent("lull::DestroyEntityEvent");

    // Every entry in state.items must be a ScenePanel, or this cast fails.
    for (ScenePanel panel : (List<ScenePanel>) homeState.items) {
      WheelHolder holder = panel.wheel;

      holder.getWheel().lullaby.getDispatcher().unregister(holder.getWheel().listeners);
    }
  }
}
