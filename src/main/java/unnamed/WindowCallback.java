/*
 * Callback contract that receives a DiscoveryWindow through its single bind method.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryWindow;

public interface WindowCallback {
    void bind(DiscoveryWindow discoveryWindow);
}
