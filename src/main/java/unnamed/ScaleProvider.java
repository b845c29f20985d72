package unnamed;

/**
 * Supplies a single scale factor to whoever asks for one.
 */
public interface ScaleProvider {
    float getScale();
}
