/*
 * Callback contract that receives a DiscoverySlide through its single bind method.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlide;

public interface SlideCallback {
    void bind(DiscoverySlide discoverySlide);
}
