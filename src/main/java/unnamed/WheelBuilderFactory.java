/*
 * Provider that builds a new WheelBuilder on each get(). It resolves the wheel binder and card
 * factory at that moment but passes the view provider through, so a wheel view is drawn only once
 * its group has cards.
 */
package unnamed;

import javax.inject.Provider;

public final class WheelBuilderFactory implements Provider {
    private final Provider viewFactory;
    private final Provider wheelBinder;
    private final Provider cardBinder;

    @Override
    public final Object get() {
        return new WheelBuilder(this.viewFactory, (GuideWheelBuilder) this.wheelBinder.get(), (CardViewFactory) this.cardBinder.get());
    }

    public WheelBuilderFactory(Provider viewFactory, Provider wheelBinder, Provider cardBinder) {
        this.viewFactory = viewFactory;
        this.wheelBinder = wheelBinder;
        this.cardBinder = cardBinder;
    }
}
