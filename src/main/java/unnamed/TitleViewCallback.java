/*
 * Callback contract that receives a DiscoveryCardListTitleView through its single bind method.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListTitleView;

public interface TitleViewCallback {
    void bind(DiscoveryCardListTitleView discoveryCardListTitleView);
}
