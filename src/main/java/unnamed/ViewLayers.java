package unnamed;

/**
 * Exposes a view's layout, theme and mode state as three layers.
 */
public interface ViewLayers {
    LayoutState getPrimaryLayer();

    ThemeState getSecondaryLayer();

    ModeState getOverlayLayer();
}
