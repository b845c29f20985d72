/*
 * Wraps a LaunchController; bindListener, called from AppCardPresenter.onShown, forwards discovery
 * metadata to its launch method.
 */
package unnamed;

public class ContentBinder {
    public final LaunchController cardNode;

    public void bindListener(DiscoveryMetadata discoveryMetadata) {

        cardNode.launch(discoveryMetadata);
    }

    public ContentBinder(LaunchController launchController) {
        this.cardNode = launchController;
    }

    public static ContentBinder create(LaunchController launchController) {

        return new ContentBinder(launchController);
    }
}
