package unnamed;

/**
 * Gives each get() a new WheelBuilder. The view factory stays a provider so every built wheel gets
 * its own view.
 */
public final class WheelBuilderFactory implements Provider2 {
    private final Provider2 viewFactory;
    private final Provider2 wheelBinder;
    private final Provider2 cardBinder;

    @Override
    public final Object get() {
        return new WheelBuilder(this.viewFactory, (GuideWheelBuilder) this.wheelBinder.get(), (CardViewFactory) this.cardBinder.get());
    }

    public WheelBuilderFactory(Provider2 viewFactory, Provider2 wheelBinder, Provider2 cardBinder) {
        this.viewFactory = viewFactory;
        this.wheelBinder = wheelBinder;
        this.cardBinder = cardBinder;
    }
}
