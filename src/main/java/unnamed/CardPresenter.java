/*
 * Operations a card exposes for its lifecycle, hover tilt, images and size, with the root entity
 * coming from RootEntityHolder.
 */
package unnamed;

public interface CardPresenter extends RootEntityHolder {
    void unbind();

    void onAppear();

    void onShown();

    void enableHoverTilt();

    void disableHoverTilt();

    void onDisappear();

    void loadPlaceholderTextures();

    void flushImageLoads();

    CardSize getCardSize();
}
