/*
 * Contract for supplying dependencies to a GlifHealthAndSafetyView.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.health.GlifHealthAndSafetyView;

public interface HealthSafetyBinder {
  void inject(GlifHealthAndSafetyView target);
}
