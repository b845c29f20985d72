/*
 * Setup step screen that inflates the FOP layout and, when bound, starts FOP setup on its host.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FopSetupFragment extends BaseStepFragment {

  private static final String TAG = FopSetupFragment.class.getSimpleName();

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Passing false leaves attaching the view to the fragment framework.
    return inflater.inflate(R.layout.fop_fragment, container, false);
  }

  /**
   * The host must implement FopSetupStep; otherwise the cast throws ClassCastException.
   */
  @Override
  protected final void bindStep(FragmentComponent host) {
    ((FopSetupStep) host).startFopSetup();
  }
}
