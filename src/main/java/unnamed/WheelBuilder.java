/*
 * Bundles what SearchController.showWheels needs to build one titled wheel: a view provider drawn
 * only when a group yields cards, the wheel layout binder and the card view factory. showWheels
 * sets wheelView to the wheel built with this instance.
 */
package unnamed;

import javax.inject.Provider;

public final class WheelBuilder {
    public final Provider wheelViewFactory;
    public final GuideWheelBuilder wheelBinder;
    public final CardViewFactory cardBinder;
    public TitledWheelPresenter wheelView;

    public WheelBuilder(Provider wheelViewFactory, GuideWheelBuilder wheelBinder, CardViewFactory cardBinder) {
        this.wheelViewFactory = wheelViewFactory;
        this.wheelBinder = wheelBinder;
        this.cardBinder = cardBinder;
    }
}
