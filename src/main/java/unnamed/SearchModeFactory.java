/*
 * Page creator for the search page. Each create() call ignores the bundle and builds a SearchMode
 * around a new SearchController from the provider. SearchMode uses the kept event hub for keyboard
 * events and the kept home controller to show its view.
 */
package unnamed;

import android.os.Bundle;

import javax.inject.Provider;

public class SearchModeFactory implements PageCreator {
    public final EntityRegistryApi eventHub;
    public final HomeController buttonsBar;
    public final Provider searchViewProvider;

    @Override
    public final Page create(Bundle bundle) {
        return new SearchMode(this, (SearchController) searchViewProvider.get());
    }

    public SearchModeFactory(EntityRegistryApi eventHub, HomeController buttonsBar, Provider searchViewProvider) {
        this.eventHub = eventHub;
        this.buttonsBar = buttonsBar;
        this.searchViewProvider = searchViewProvider;
    }
}
