package unnamed;

/**
 * Exposes the test device model, country and user type overrides as three layers.
 */
public interface ViewLayers {
    DeviceModel getPrimaryLayer();

    Country getSecondaryLayer();

    UserType getOverlayLayer();
}
