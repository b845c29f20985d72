/*
 * Callback contract that receives a DiscoveryCardListView through its single bind method.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListView;

public interface CardListCallback {
    void bind(DiscoveryCardListView discoveryCardListView);
}
