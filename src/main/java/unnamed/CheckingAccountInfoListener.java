/*
 * Single-method callback that receives a CheckingAccountInfoView to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.start.CheckingAccountInfoView;

public interface CheckingAccountInfoListener {
    void visit(CheckingAccountInfoView checkingAccountInfoView);
}
