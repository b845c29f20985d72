/*
 * Text typed into the bar flows through TextChangedListener to beginSearch, which fetches
 * suggestions. A submitted query goes through performSearch2, whose SearchFetchCallback calls
 * showResults or showWheels. The public fields are shared state that the listeners, SearchMode and
 * SearchFetchCallback read and write. The view fields stay null until SearchMode.onPrepare fills
 * them, and the constructor's listeners only read them when they fire. A single group can reach
 * the flat view either directly or through showWheels when only one wheel results.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.inject.Provider;

/**
 * Runs the search page. It turns queries into fetches and shows the results either as a flat card
 * carousel or as a set of wheels, depending on isVrSearchSingleResultViewEnabled(). Back moves from
 * results to the wheels or to suggestions.
 */
public class SearchController {

    public static final String TAG = SearchController.class.getSimpleName();
    /**
     * Passed to getController, to decide whether a card can be shown, and to resolveLayoutType, to
     * pick the flat view layout. It is built once when the class loads.
     */
    public static final Map cardCounts;

    static {
        cardCounts = new SizeMapBuilder()
                .put(3, 10)
                .put(2, 10)
                .put(1, 10)
                .put(6, 11)
                .put(5, 11)
                .put(4, 11)
                .build();
    }

    public final EntityRegistryApi eventHub;
    /**
     * Owner object passed along with each listener this controller hands to the dispatcher. It is
     * also passed alone to the dispatcher in SearchMode.onDestroy.
     */
    public final CallbackRegistry eventOwner = new CallbackRegistry();
    public final Dispatcher dispatcher;
    public SuggestionsObserver resultsAdapter;
    public SearchPresenter searchView;
    public SearchBarView searchBar;
    public final Provider viewProvider;
    public final Provider searchBarProvider;

    private final Provider wheelProvider;
    private final DaydreamLauncher guideButtons;
    private final Provider resultsViewProvider;
    public final CardViewFactory cardBinder;
    private final GConfigManager featureFlags;
    public final Provider buttonsProvider;
    public final Resources resources;
    private final Random random;
    /**
     * Set when the text is changed by code rather than by typing, so TextChangedListener skips
     * exactly one following change instead of starting a suggestion fetch.
     */
    public boolean suppressTextChange = false;
    public boolean keyboardMissing = false;
    public String query;
    /**
     * Set by SearchMode.onDestroy. SearchFetchCallback checks it so that results arriving after
     * the page is gone are dropped.
     */
    public boolean destroyed = false;
    @Nullable
    public List pendingResults = null;
    /**
     * Cards accepted into the flat view for the current search. An appending showResults adds to
     * it, and a non-appending one clears it first.
     */
    public final List collectedResults = new ArrayList<>();
    /**
     * Random id that is regenerated each time a non-appending flat view is started.
     */
    public int searchId;

    public SearchController(EntityRegistryApi eventHub, SuggestionsObserver resultsAdapter, Provider viewProvider, Provider searchBarProvider, Provider wheelProvider, DaydreamLauncher guideButtons, Provider resultsViewProvider, CardViewFactory cardBinder, GConfigManager featureFlags, Provider buttonsProvider, Context context, Random random) {
        this.eventHub = eventHub;
        this.resultsAdapter = resultsAdapter;
        this.viewProvider = viewProvider;
        this.searchBarProvider = searchBarProvider;
        this.wheelProvider = wheelProvider;
        this.guideButtons = guideButtons;
        this.resultsViewProvider = resultsViewProvider;
        this.cardBinder = cardBinder;
        this.featureFlags = featureFlags;
        this.buttonsProvider = buttonsProvider;
        this.resources = context.getResources();
        this.random = random;
        this.dispatcher = eventHub.getDispatcher();
        // All listeners are constructed here and handed to the dispatcher with eventOwner, before
        // any view exists.
        this.dispatcher.a(this.eventOwner, "PerformSearchEvent", new PerformSearchListener(this));
        this.dispatcher.a(this.eventOwner, "lull::TextChangedEvent", new TextChangedListener(this));
        this.dispatcher.a(this.eventOwner, "SetKeyboardTextEvent", new SetKeyboardTextListener(this));
        // Removing a history entry deletes its suggestion and refetches suggestions for the
        // adapter's current query, so the shown list reflects the removal.
        this.dispatcher.a(this.eventOwner, "RemoveSearchHistoryEvent", event -> {
            String text = (String) event.get("text", String.class);
            resultsAdapter.controller.removeSuggestion(HistoryEntry.forHistory(text));
            resultsAdapter.controller.fetchSuggestions(resultsAdapter.query);
        });
    }

    /**
     * Points the fetcher at the text and at a new SearchResultsBridge before fetching, so the
     * callback belongs to the latest text. Back uses beginSearch("") to return to the empty-query
     * suggestions.
     */
    final void beginSearch(String text) {
        SuggestionsObserver fetcher = this.resultsAdapter;
        SearchResultsBridge callback = new SearchResultsBridge(this);
        fetcher.query = text;
        fetcher.listener = callback;
        fetcher.controller.fetchSuggestions(text);
    }

    @VisibleForTesting
    public final void performSearch2(String query, @Nullable Integer numResults, @Nullable byte[] data) {
        if (query == null) {
            Log.e(TAG, "Attempted to perform search on null query!");
            return;
        }

        query = query.trim();
        int len = String.valueOf(query).length();
        new StringBuilder(len + 15).append("performSearch(").append(query).append(")");
        if (query.isEmpty()) {
            return;
        }

        // Image searches (data not null) keep the current view and pendingResults, and their
        // callback is created in appending mode. Text searches clear pendingResults and switch the
        // view to SEARCHING with the spinner enabled.
        boolean hasImage = data != null;
        if (!hasImage) {
            this.pendingResults = null;
            SearchPresenter view = this.searchView;
            view.setMode2(SearchMode2.SEARCHING);
            view.loadingSpinnerEntity.sendNamedEvent("lull::EnableEvent");
        }

        this.query = query;
        SuggestionsObserver fetcher = this.resultsAdapter;
        SearchFetchCallback callback = new SearchFetchCallback(this, query, hasImage);
        // The trimmed query is stored as a suggestion before any results are requested.
        fetcher.controller.addSuggestion(query);

        // An explicit numResults becomes a one-element modes array; otherwise SupportedModes.modes
        // is used. The result count comes from the vrNumSearchResults config for the current
        // account.
        int[] modes = numResults != null ? new int[] { numResults.intValue() } : SupportedModes.modes;
        // vrNumSearchResults is a Long config value narrowed to int.
        fetcher.loader.loadRecord(fetcher.prefs.getCurrentAccount(), query,
                ((Long) fetcher.appState.vrNumSearchResults.getValue()).intValue(), modes, data,
                new SuggestionsCallback(fetcher, callback));
    }

    /**
     * Returns false when nothing could be shown, and the caller then shows an error. With the flag
     * off, the group goes to showWheels as a one-element list. With it on, append false starts a
     * new flat view under a new searchId, and append true adds the group's cards to the existing
     * view.
     */
    final boolean showResults(FeaturedContent cardGroup, boolean append) {
        if (!this.featureFlags.isVrSearchSingleResultViewEnabled()) {
            return this.showWheels(Collections.singletonList(cardGroup));
        } else {
            if (!append) {
                this.collectedResults.clear();
                this.searchId = this.random.nextInt();
            }

            int visibleCount = 0;

            CardItem card;
            boolean visible;
            // A card is kept only if cardBinder returns a controller for it. For example, a group
            // of 5 items where 2 have no controller adds 3 cards, so visibleCount is 3.
            for (Iterator iterator = cardGroup.items.iterator(); iterator.hasNext(); ) {
                card = (CardItem) iterator.next();
                visible = this.cardBinder.getController(card, cardCounts) != null;
                if (visible) {
                    ++visibleCount;
                    this.collectedResults.add(card);
                }
            }

            CardCarousel resultsView = this.searchView.resultsPresenter;
            CardItem firstCard;
            PayloadSender payloadSender;
            // When no card is usable, an append releases the existing view's transient entity
            // before the method reports failure.
            if (visibleCount == 0) {
                if (append && resultsView != null) {
                    resultsView.releaseTransient();
                }

                return false;
            } else {
                // The first collected card is used. During an append this is the first card of the
                // whole search, not the first card of this group.
                firstCard = (CardItem) this.collectedResults.get(0);
                // A PayloadSender is built only when a query is set and the group carries
                // non-empty imageBytes. It becomes the view's pendingTransition, and a non-null
                // pendingTransition also enables the loading-more-results spinner.
                if (!TextUtils.isEmpty(this.query) && cardGroup.imageBytes != null && cardGroup.imageBytes.length != 0) {
                    payloadSender = new PayloadSender(this, cardGroup, resultsView, firstCard);
                } else {
                    payloadSender = null;
                }

                if (append) {
                    if (resultsView != null) {
                        resultsView.releaseTransient();
                        resultsView.pendingTransition = payloadSender;

                        // Calls addCardToEnd while the counter is below pendingRemovals.size(),
                        // which is re-read on each pass. It stops with a warning at the first
                        // false.
                        for (int cycled = 0; cycled < resultsView.pendingRemovals.size(); ++cycled) {
                            if (!resultsView.addCardToEnd()) {
                                Log.w(CardCarousel.TAG, "Failed to cycle an off-top card for new results.");
                                break;
                            }
                        }

                        if (resultsView.pendingTransition != null) {
                            resultsView.transientEntity = resultsView.scrollerEntity.findChild("loading-more-results-spinner");
                            resultsView.transientEntity.sendNamedEvent("lull::EnableEvent");
                        }

                        return true;
                    }

                    // An append that finds no flat view is only logged, and the method still
                    // returns true.
                    Log.e(TAG, "Received additional results, but no view to add them to!");
                } else {
                    // The layout type is resolved from the first card's content and applies to the
                    // whole card source.
                    int layoutType = CardViewFactory.resolveLayoutType(firstCard.content, cardCounts);
                    CardSource cardSource = new CardSource(this, firstCard, layoutType);
                    CardCarousel newView = (CardCarousel) this.resultsViewProvider.get();
                    String title = cardGroup.title;
                    // The new view is reset first: its transient entity is released, its two
                    // listener groups are handed to the dispatcher, its old title and layout
                    // entities are destroyed, and its card list is emptied. Only then are the
                    // title, layout entity and source set.
                    newView.releaseTransient();
                    newView.engine.getDispatcher().a(newView.addListeners);
                    newView.engine.getDispatcher().a(newView.moveListeners);

                    if (newView.lastCardEntity != null) {
                        newView.lastCardEntity.sendNamedEvent("lull::DestroyEntityEvent");
                        newView.lastCardEntity = null;
                    }
                    if (newView.leftEntity != null) {
                        newView.leftEntity.sendNamedEvent("lull::DestroyEntityEvent");
                        newView.leftEntity = null;
                    }
                    newView.visibleCards.clear();
                    newView.cardOffset = 0;

                    if (!TextUtils.isEmpty(title)) {
                        newView.lastCardEntity = newView.scrollerEntity.findChild("search-flat-result-view-title");
                        newView.lastCardEntity.setText(title);
                    }

                    newView.leftEntity = newView.scrollerEntity.findChild("search-flat-result-cards-layout");
                    newView.cardSource = cardSource;
                    newView.pendingTransition = payloadSender;
                    newView.visibleCards.clear();
                    newView.cardOffset = 0;

                    // At most 9 cards are created up front. For example, a source of 4 cards
                    // creates 4, and a source of 20 creates 9. Each card gets exit-top,
                    // exit-bottom and enter-visible listeners under addListeners, and a click
                    // listener under moveListeners.
                    for (int count = 0; count < 9 && count < newView.cardSource.getCardCount(); ++count) {
                        CardPresenter presenter = newView.cardSource.createCard();
                        newView.bindCard(presenter, count);
                        newView.leftEntity.addChild(presenter.getRootEntity());
                        newView.visibleCards.add(presenter);
                        newView.engine.getDispatcher().a(newView.addListeners, presenter.getRootEntity(), "OnExitTopEvent", new CardAddedListener(newView, presenter));
                        newView.engine.getDispatcher().a(newView.addListeners, presenter.getRootEntity(), "OnExitBottomEvent", new CardMoveToTopListener(newView));
                        newView.engine.getDispatcher().a(newView.addListeners, presenter.getRootEntity(), "OnEnterVisibleRegionEvent", new CardRemovalCancelListener(newView, presenter));
                        newView.engine.getDispatcher().a(newView.moveListeners, presenter.getRootEntity(), "ClickEvent", new CardRefreshListener(presenter));
                    }

                    if (newView.pendingTransition != null) {
                        newView.transientEntity = newView.scrollerEntity.findChild("loading-more-results-spinner");
                        newView.transientEntity.sendNamedEvent("lull::EnableEvent");
                    }

                    // The search view switches to RESULTS, attaches the carousel to the search
                    // panel and disables the drag target. After that the scroller is set up and
                    // ShowFlatResultView is dispatched.
                    SearchPresenter view = this.searchView;
                    view.setMode2(SearchMode2.RESULTS);
                    view.resultsPresenter = newView;
                    view.searchPanelEntity.addChild(view.resultsPresenter.scrollerEntity);
                    view.dragTargetEntity.sendNamedEvent("lull::DisableEvent");

                    CardCarousel carouselToShow = view.resultsPresenter;
                    carouselToShow.setupScroller();
                    carouselToShow.engine.getDispatcher().a(carouselToShow.engine.createEvent("ShowFlatResultView"));
                }

                return true;
            }
        }
    }

    /**
     * Builds one titled wheel for each group that yields at least one card, each with its own
     * random wheel id, and returns false if no wheel is built. If exactly one wheel results and
     * the flag is on, that wheel's listeners are handed to its dispatcher and its group is sent to
     * the flat view instead.
     */
    final boolean showWheels(List fetchedCards) {
        boolean showSingle;
        List wheels = new ArrayList();
        FeaturedContent firstCardGroup = null;
        Iterator cardGroupIter = fetchedCards.iterator();

        while (cardGroupIter.hasNext()) {
            FeaturedContent cardGroup = (FeaturedContent) cardGroupIter.next();
            WheelBuilder wheelBuilder = (WheelBuilder) this.wheelProvider.get();
            int wheelId = this.random.nextInt();
            TitledWheelPresenter wheel;

            List cards = new ArrayList();
            Iterator itemsIter = cardGroup.items.iterator();

            while (itemsIter.hasNext()) {
                CardItem cardItem = (CardItem) itemsIter.next();
                // The card index is the number of cards built so far, so skipped items leave no
                // gaps. For items A, B and C where B yields null, A gets index 0 and C gets index
                // 1.
                CardPresenter newCard = wheelBuilder.cardBinder.buildCardView(cardItem, cards.size(), wheelId);
                if (newCard != null) {
                    cards.add(newCard);
                }
            }

            if (cards.isEmpty()) {
                wheel = null;
            } else {
                wheelBuilder.wheelBinder.entryCount = wheelId;
                wheelBuilder.wheelView = (TitledWheelPresenter) wheelBuilder.wheelViewFactory.get();
                wheelBuilder.wheelView.height = 0;
                wheelBuilder.wheelView.setTitle(cardGroup.title);
                wheelBuilder.wheelView.width = wheelId;

                TreeNode wheelNode = wheelBuilder.wheelView.getNode();
                if (wheelNode != null) {
                    wheelNode.setParent(null);
                }
                wheelBuilder.wheelBinder.setFocusListener(wheelNode);
                wheelBuilder.wheelView.setWheelData(wheelBuilder.wheelBinder.buildLayout(cards));
                wheel = wheelBuilder.wheelView;
            }

            if (wheel == null) {
                String wheelTitle = String.valueOf(cardGroup);
                int len = String.valueOf(wheelTitle).length();
                new StringBuilder(len + 32).append("Failed to create wheel view for ").append(wheelTitle);
            } else {
                GuideWheel wheelData = wheel.wheelData;
                // The more listener is attached only when the flag is on and the group has image
                // bytes. It keeps the whole fetched list, so back can later return to these
                // wheels.
                if (this.featureFlags.isVrSearchSingleResultViewEnabled() && cardGroup.imageBytes != null) {
                    wheel.setOnMoreClickListener(new RetryResultsListener(this, fetchedCards, cardGroup));
                }

                // The first wheel built gets focus and an immediate layout, and its group is
                // remembered for the single-wheel case. The second wheel is marked as next.
                if (wheels.size() == 0) {
                    wheelData.focus();
                    wheelData.animateLayout(0);
                    firstCardGroup = cardGroup;
                } else if (wheels.size() == 1) {
                    wheelData.setNext();
                }

                wheels.add(wheel);
            }
        }

        showSingle = wheels.size() == 1 && this.featureFlags.isVrSearchSingleResultViewEnabled();
        if (wheels.isEmpty()) {
            return false;
        } else if (showSingle) {
            GuideWheel singleWheel = ((TitledWheelPresenter) wheels.get(0)).wheelData;
            singleWheel.lullaby.getDispatcher().a(singleWheel.listeners);
            return this.showResults(firstCardGroup, false);
        } else {
            SearchPresenter view = this.searchView;
            view.setMode2(SearchMode2.RESULTS);
            // A fresh WheelList is drawn from the panel provider for each multi-wheel display. It
            // is attached with the drag target enabled and filled with the wheels in build order.
            view.searchResultsPresenter = (WheelList) view.panelProvider.get();
            view.searchResultsPresenter.disable();
            view.searchPanelEntity.addChild(view.searchResultsPresenter.entity);
            view.dragTargetEntity.sendNamedEvent("lull::EnableEvent");

            for (Object wheel : wheels) {
                view.searchResultsPresenter.addWheel((TitledWheelPresenter) wheel);
            }

            view.searchResultsPresenter.scrollBy(0, 0, 0);
            view.entityManager.getDispatcher().a(view.entityManager.createEvent("ShowHome"));

            return true;
        }
    }

    @VisibleForTesting
    final void onBackPressed(Event event) {
        if (this.searchView.mode == SearchMode2.RESULTS) {
            List pending = this.pendingResults;
            if (pending != null) {
                this.showWheels(pending);
                this.pendingResults = null;
            } else {
                // Set before ClearKeyboardTextEvent is dispatched, so the next text change
                // TextChangedListener handles is skipped.
                this.suppressTextChange = true;
                this.eventHub.getDispatcher().a(this.eventHub.createEvent("ClearKeyboardTextEvent"));
                List suggestions = new ArrayList();
                this.searchView.showSuggestions(suggestions);
                this.beginSearch("");
            }
        } else {
            this.guideButtons.createBackHandler().onEvent(event);
        }

    }
}
