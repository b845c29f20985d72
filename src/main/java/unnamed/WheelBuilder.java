package unnamed;

/**
 * Holds the parts for building one wheel. wheelView is set only when the group had cards to build.
 */
public final class WheelBuilder {
    public final Provider2 wheelViewFactory;
    public final GuideWheelBuilder wheelBinder;
    public final CardViewFactory cardBinder;
    public TitledWheelPresenter wheelView;

    public WheelBuilder(Provider2 wheelViewFactory, GuideWheelBuilder wheelBinder, CardViewFactory cardBinder) {
        this.wheelViewFactory = wheelViewFactory;
        this.wheelBinder = wheelBinder;
        this.cardBinder = cardBinder;
    }
}
