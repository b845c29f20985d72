/*
 * Single-method callback that receives a WelcomeDownloadView to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.welcome.WelcomeDownloadView;

public interface WelcomeDownloadViewListener {
	void visit(WelcomeDownloadView welcomeDownloadView);
}
