/*
 * Single-method callback that receives a PinSetupView to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.pin.PinSetupView;

public interface PinSetupViewListener {
    void visit(PinSetupView pinSetupView);
}
