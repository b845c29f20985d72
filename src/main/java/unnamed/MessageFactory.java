package unnamed;

/**
 * Factory for creating instances of {@link RecyclerConfig}
 */
public interface MessageFactory {
    /**
     * Called to produce a RecyclerConfig for the given FactoryInput.
     */
    RecyclerConfig create(FactoryInput input);
}
