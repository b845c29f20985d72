package unnamed;

/**
 * Holds the five modules a component is built from; all fields start null.
 */
public final class AppComponentBuilder {
    public ContextModule module;
    public AppModule homeModule;
    public TosModule tosModule;
    public HelpModule helpModule;
    public FeedbackModule feedbackModule;

    AppComponentBuilder() {
    }
}
