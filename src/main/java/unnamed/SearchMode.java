/*
 * Page lifecycle wrapper around one SearchController, and onPrepare must run first. It draws the
 * search view and bar from the controller's providers and sends back from both the bar's
 * search-back entity and a new buttons view to onBackPressed. It then registers the
 * keyboard-missing listener, requests a keyboard check and shows the view through the home
 * controller. onVisible and onPause adjust the wheel list or the flat scroller. onDestroy marks
 * the controller destroyed, tears down the views and hands eventOwner to the dispatcher.
 */
package unnamed;

final class SearchMode extends Page {
    private final SearchModeFactory factory;
    private final SearchController controller;
    /**
     * Cached at the end of onPrepare and read by onStart.
     */
    private SearchPresenter searchView;

    @Override
    public final PageCreator getCreator() {
        return factory;
    }

    @Override
    public final void onVisible() {
        // When a wheel list exists it is disabled and the flat scroller is left alone; otherwise
        // any flat view's scroller is set up again.
        SearchPresenter view = controller.searchView;
        if (view.searchResultsPresenter != null) {
            view.searchResultsPresenter.disable();
        } else {
            if (view.resultsPresenter != null) {
                view.resultsPresenter.setupScroller();
            }
        }
    }

    @Override
    public final void onPause() {
        SearchPresenter view = controller.searchView;
        if (view.searchResultsPresenter != null) {
            // Sets the enabled field directly, whereas onVisible calls disable().
            view.searchResultsPresenter.enabled = true;
        }
    }

    @Override
    public final void onStart() {
        searchView.rootEntity.sendNamedEvent("lull::EnableEvent");
    }

    @Override
    public final void onPrepare() {
        super.onPrepare();
        SearchController controller = this.controller;
        controller.searchView = (SearchPresenter) controller.viewProvider.get();
        controller.searchBar = (SearchBarView) controller.searchBarProvider.get();
        Entity backEntity = controller.searchBar.rootEntity.findChild("search-back");
        // Back from the search bar and back from the buttons view both call onBackPressed, so they
        // behave the same.
        controller.eventHub.getDispatcher().a(controller.eventOwner, backEntity, "ClickEvent", event -> controller.onBackPressed(event));
        SearchPresenter presenter = controller.searchView;
        presenter.addChild(presenter.suggestionPresenter = controller.searchBar);
        GuideCollectionsView buttons = (GuideCollectionsView) controller.buttonsProvider.get();
        buttons.setBackButtonListener(event -> controller.onBackPressed(event));
        controller.searchView.addChild(buttons);
        // Registered before CheckKeyboardFailure is dispatched, so the listener is already in
        // place for any KeyboardMissing event that follows.
        controller.dispatcher.a(controller.eventOwner, "KeyboardMissing", new KeyboardMissingListener(controller));
        controller.dispatcher.a(controller.eventHub.createEvent("CheckKeyboardFailure"));
        this.searchView = controller.searchView;
        factory.buttonsBar.getHome().show(this.searchView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        factory.eventHub.getDispatcher().a(factory.eventHub.createEvent("HideKeyboardEvent"));
        factory.eventHub.getDispatcher().a(factory.eventHub.createEvent("ClearKeyboardTextEvent"));
        SearchController controller = this.controller;
        // Set before the teardown, so fetch callbacks that arrive later return early.
        controller.destroyed = true;
        SuggestionsObserver resultsAdapter = controller.resultsAdapter;
        resultsAdapter.adapter.unregisterDataSetObserver(resultsAdapter);
        SearchPresenter presenter = controller.searchView;
        presenter.reset();
        // The search bar's listeners and entity are removed only if the bar was attached as
        // suggestionPresenter.
        if (presenter.suggestionPresenter != null) {
            SearchBarView searchBar = presenter.suggestionPresenter;
            searchBar.engine.getDispatcher().a(searchBar.listeners);
            searchBar.rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
        }

        presenter.rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
        controller.eventHub.getDispatcher().a(controller.eventOwner);
    }

    public SearchMode(SearchModeFactory factory, SearchController controller) {
        this.factory = factory;
        this.controller = controller;
    }
}
