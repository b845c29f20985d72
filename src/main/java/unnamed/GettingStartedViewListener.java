/*
 * Single-method callback that receives a GlifGettingStartedView to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;

public interface GettingStartedViewListener {
    void visit(GlifGettingStartedView glifGettingStartedView);
}
