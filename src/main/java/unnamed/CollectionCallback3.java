package unnamed;

/**
 * A callback that loads a collection into the home builder.
 */
public class CollectionCallback3 {
    public final HomeBuilder homeBuilder;

    public CollectionCallback3(HomeBuilder homeBuilder) {
        this.homeBuilder = homeBuilder;
    }

    /**
     * Show a collection in the UI.
     */
    public void show(FeaturedContent featuredContent) {
        // CollectionLoader calls this only with non-null content.
        homeBuilder.loadHome(featuredContent);
    }

    /**
     * Called when no collection could be loaded; does nothing.
     */
    public void onEmpty() {
    }
}
