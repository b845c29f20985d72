/*
 * Callback contract that receives a DiscoverySlidesViewPager through its single bind method.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlidesViewPager;

public interface PagerCallback {
    void bind(DiscoverySlidesViewPager discoverySlidesViewPager);
}
