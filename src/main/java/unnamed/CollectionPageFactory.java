/*
 * Creates collection pages, each with its own HomeBuilder from the provider and a FeaturedContent
 * that carries only the collection id restored from a bundle. A null bundle gives a null id.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import javax.inject.Provider;

public class CollectionPageFactory implements PageCreator {
    public final HomeController tutorialController;
    public final Provider pageProvider;

    public CollectionPageFactory(HomeController controller, Provider presenter) {
        tutorialController = controller;
	pageProvider = presenter;
    }

    @Override
    public final Page create(Bundle bundle) {
        String collectionId = bundle != null ? bundle.getString("collectionId") : null;
        return new CollectionPage(this, (HomeBuilder) pageProvider.get(), new FeaturedContent("", "", new ArrayList<>(), null, collectionId, null));
    }
}
