/*
 * Single-method callback that receives a SetPinActivity to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.pin.SetPinActivity;

public interface SetPinActivityListener {
    void visit(SetPinActivity setPinActivity);
}
