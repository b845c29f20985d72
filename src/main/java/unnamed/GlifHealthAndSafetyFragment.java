/*
 * Setup step screen that inflates the health and safety layout and, when bound, advances its host.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GlifHealthAndSafetyFragment extends BaseStepFragment {
  private static final String TAG = GlifHealthAndSafetyFragment.class.getSimpleName();

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Passing false leaves attaching the view to the fragment framework.
    return inflater.inflate(R.layout.glif_health_and_safety_fragment, container, false);
  }

  /**
   * The host must implement HealthSafetyStep; any other host makes the cast throw
   * ClassCastException.
   */
  @Override
  protected final void bindStep(FragmentComponent host) {
    ((HealthSafetyStep) host).advance();
  }
}
