/*
 * Contract for supplying dependencies to a SelectHandednessView.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.handedness.SelectHandednessView;

public interface SelectHandednessBinder {
  void inject(SelectHandednessView target);
}
