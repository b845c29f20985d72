/*
 * Forwards a video card's metadata to a LaunchController; VideoPromoCard calls bind from onShown
 * once both its binder and its data are set.
 */
package unnamed;

public class VideoCardBinder {
    public final LaunchController presenter;

    public VideoCardBinder(LaunchController presenter) {
        this.presenter = presenter;
    }

    public static VideoCardBinder create(LaunchController controller) {
        return new VideoCardBinder(controller);
    }

    public void bind(DiscoveryMetadata metadata) {
        this.presenter.launch(metadata);
    }
}
