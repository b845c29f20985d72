/*
 * Holds the collaborators that popup pages share: resources for strings, the back stack, the
 * back-button text holder and a provider of interaction controllers. As the PageCreator it throws
 * on any attempt to recreate a page from a Bundle, so popups cannot be restored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import javax.inject.Provider;

public class PopupController implements PageCreator  {
    public final Resources resources;
    public final ServiceHolder navigator;
    public final PageNavigator backStack;
    public final BackButton stateStore;
    public final Provider storeProvider;

    @Override
    public final Page create(Bundle bundle) {
        throw new IllegalStateException("Popups should not be saved or loaded");
    }

    PopupController(Context context, ServiceHolder navigator, PageNavigator backStack, BackButton stateStore, Provider storeProvider) {
        super();
        this.resources = context.getResources();
        this.navigator = navigator;
        this.backStack = backStack;
        this.stateStore = stateStore;
        this.storeProvider = storeProvider;
    }
}
