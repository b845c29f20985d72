/*
 * Load callback for description views. All work is delegated to DescriptionBinder.bindData, so the
 * stored binder is not consulted.
 */
package unnamed;

public class DescriptionLoadCallback {
    public final DescriptionBinder binder;

    DescriptionLoadCallback(DescriptionBinder binder) {
        this.binder = binder;
    }

    public void onLoaded(DescriptionView view, DiscoveryMetadata data) {
        DescriptionBinder.bindData(view, data);
    }
}
