/*
 * Contract for supplying dependencies to a FopSetupView instance.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.fop.FopSetupView;

public interface FopSetupBinder {
  void inject(FopSetupView target);
}
