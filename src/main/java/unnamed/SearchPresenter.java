/*
 * Drives the search panel under the search root entity, switching between suggestion, result and
 * error content as the SearchMode2 mode changes. Every mode change goes through setMode2, which
 * records the mode, tears down the current content with reset, and then shows or hides the
 * keyboard, so each show method starts from a cleared panel. Suggestions come from a fresh
 * SearchSuggestionsView on each call, filled inside a start/stop event transaction, while error
 * text goes into the panel-error child. The two result presenters are public fields assigned from
 * outside and are only torn down here.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.List;
import javax.inject.Provider;

public class SearchPresenter implements RootEntityHolder {
    private static final String TAG = SearchPresenter.class.getSimpleName();
    public final Provider panelProvider;
    public final Entity rootEntity;
    private final Provider suggestionsProvider;
    private final Context context;
    public final EntityRegistryApi entityManager;
    public final Entity loadingSpinnerEntity;
    public final Entity dragTargetEntity;
    public final Entity searchPanelEntity;
    @Nullable
    private SearchSuggestionsView suggestionsPresenter;
    @Nullable
    public SearchBarView suggestionPresenter;
    @Nullable
    public WheelList searchResultsPresenter;
    @Nullable
    public CardCarousel resultsPresenter;
    @Nullable
    private Entity errorPanelEntity;
    /**
     * Starts in SUGGESTING; setMode2 updates it before reset runs.
     */
    public SearchMode2 mode = SearchMode2.SUGGESTING;

    public SearchPresenter(Context context, EntityRegistryApi entityRegistryApi, Provider suggestionsProvider, Provider panelProvider) {
        this.context = context;
        this.entityManager = entityRegistryApi;
        this.rootEntity = entityRegistryApi.getEntity("search");
        this.dragTargetEntity = this.rootEntity.findChild("magic-windows-drag-target");
        this.searchPanelEntity = this.rootEntity.findChild("search-panel");
        this.loadingSpinnerEntity = this.searchPanelEntity.findChild("panel-loading-spinner");
        this.suggestionsProvider = suggestionsProvider;
        this.panelProvider = panelProvider;
    }

    @Override
    public final Entity getRootEntity() {
        return this.rootEntity;
    }

    public final void addChild(RootEntityHolder rootEntityHolder) {
        this.rootEntity.addChild(rootEntityHolder.getRootEntity());
    }

    /**
     * At most five entries are shown: 8 entries give 5 rows, 3 give 3, and an empty list still
     * adds and enables an empty suggestions view.
     */
    public final void showSuggestions(List list) {
        setMode2(SearchMode2.SUGGESTING);
        // setMode2 above has already destroyed any previous suggestions view, so this new one
        // replaces it.
        this.suggestionsPresenter = (SearchSuggestionsView) this.suggestionsProvider.get();
        this.entityManager.getDispatcher().dispatch(this.entityManager.createEvent("StartEventTransaction"));
        this.searchPanelEntity.addChild(this.suggestionsPresenter.rootEntity);
        for (int i = 0; i < Math.min(list.size(), 5); i++) {
            SearchSuggestionsView searchSuggestionsView = this.suggestionsPresenter;
            HistoryEntry historyEntry = (HistoryEntry) list.get(i);
            Entity suggestionEntity = searchSuggestionsView.layoutEntity.findChild("search-suggestion");
            Entity iconEntity = suggestionEntity.findChild("search-suggestion-icon");
            Entity textEntity = suggestionEntity.findChild("search-suggestion-text");
            Entity clearEntity = suggestionEntity.findChild("search-suggestion-clear");
            // Only history entries enable the clear button and get a listener that removes the
            // entry.
            if (historyEntry.isHistory()) {
                clearEntity.sendNamedEvent("lull::EnableEvent");
                searchSuggestionsView.engine.getDispatcher().addListener(searchSuggestionsView.listeners, clearEntity, "ClickEvent", new RemoveSearchHistoryListener(searchSuggestionsView, historyEntry));
            }
            iconEntity.setBitmap(BitmapFactory.decodeResource(searchSuggestionsView.context.getResources(), historyEntry.getIconRes()));
            textEntity.setText(historyEntry.getText());
            // Listeners are registered under the view's listeners key so that reset can remove
            // them all at once.
            searchSuggestionsView.engine.getDispatcher().addListener(searchSuggestionsView.listeners, suggestionEntity, "ClickEvent", new SearchSuggestionClickListener(searchSuggestionsView, historyEntry));
            suggestionEntity.dispatchEvent(searchSuggestionsView.engine.createEvent("lull::ActivateAllReadyToRenderEvent"));
        }
        // The view is enabled only after the transaction has closed.
        this.entityManager.getDispatcher().dispatch(this.entityManager.createEvent("StopEventTransaction"));
        this.suggestionsPresenter.rootEntity.sendNamedEvent("lull::EnableEvent");
    }

    public final void showError(String str) {
        // Formats a string resource with str as its argument and shows it without a title.
        showErrorWithTitle(null, this.context.getString(2131886487, str));
    }

    public final void showErrorWithTitle(@Nullable String title, String message) {
        // This mode change destroys any earlier error panel before the lookup below.
        setMode2(SearchMode2.ERROR);
        this.errorPanelEntity = this.rootEntity.findChild("panel-error");
        // A null or empty title leaves the title entity untouched.
        if (!TextUtils.isEmpty(title)) {
            this.errorPanelEntity.findChild("panel-error-title").setText(title);
        }
        this.errorPanelEntity.findChild("panel-error-text").setText(message);
    }

    public final void setMode2(SearchMode2 searchMode2) {
        String name = searchMode2.name();
        // The message is built but never used.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 9);
        sb.append("setMode(");
        sb.append(name);
        sb.append(")");
        this.mode = searchMode2;
        // reset runs on every mode change, even when the new mode equals the current one.
        reset();
        if (searchMode2 == SearchMode2.SUGGESTING) {
            this.entityManager.getDispatcher().dispatch(this.entityManager.createEvent("ShowKeyboardEvent"));
        } else {
            this.entityManager.getDispatcher().dispatch(this.entityManager.createEvent("HideKeyboardEvent"));
        }
    }

    /**
     * Hides the spinner and then tears down content in this order. When a suggestions view exists,
     * only that view is removed and the method returns, so the results presenters and error panel
     * are not touched in that call; otherwise each non-null results presenter and the error panel
     * are unhooked, destroyed and cleared.
     */
    public final void reset() {
        this.loadingSpinnerEntity.sendNamedEvent("lull::DisableEvent");
        if (this.suggestionsPresenter != null) {
            SearchSuggestionsView searchSuggestionsView = this.suggestionsPresenter;
            searchSuggestionsView.engine.getDispatcher().removeListeners(searchSuggestionsView.listeners);
            searchSuggestionsView.rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
            this.suggestionsPresenter = null;
            return;
        }
        if (this.searchResultsPresenter != null) {
            WheelList wheelList = this.searchResultsPresenter;
            wheelList.lullaby.getDispatcher().removeListeners(wheelList.listeners);
            wheelList.entity.sendNamedEvent("lull::DestroyEntityEvent");
            this.searchResultsPresenter = null;
        }
        if (this.resultsPresenter != null) {
            CardCarousel cardCarousel = this.resultsPresenter;
            // Both listener sets are removed before the scroller is destroyed.
            cardCarousel.engine.getDispatcher().removeListeners(cardCarousel.addListeners);
            cardCarousel.engine.getDispatcher().removeListeners(cardCarousel.moveListeners);
            cardCarousel.scrollerEntity.sendNamedEvent("lull::DestroyEntityEvent");
            this.resultsPresenter = null;
        }
        if (this.errorPanelEntity != null) {
            this.errorPanelEntity.sendNamedEvent("lull::DestroyEntityEvent");
            this.errorPanelEntity = null;
        }
    }
}
