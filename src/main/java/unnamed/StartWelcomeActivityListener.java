/*
 * Single-method callback that receives a StartWelcomeActivity to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.vroobe.StartWelcomeActivity;

public interface StartWelcomeActivityListener {
	void visit(StartWelcomeActivity startWelcomeActivity);
}
