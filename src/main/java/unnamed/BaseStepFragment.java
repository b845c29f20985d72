/*
 * Injects each subclass fragment from a new per-fragment component made by its hosting activity,
 * through four overridable hooks that are always called in the same order.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the fragments hosted by a BaseActivity. onAttach asks the host for a new
 * FragmentComponent and passes it to the injection hook the subclass overrides, so the injected
 * fields are set before onCreate.
 */
public abstract class BaseStepFragment extends Fragment {
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A new FragmentComponent is made on every attach, so a reattached fragment is injected again
    // from a new one; the host must be a BaseActivity or the cast fails.
    FragmentComponent component =
        ((BaseActivity) getActivity()).getActivityComponent().createFragmentComponent();
    // A subclass overrides one of these four hooks; the others keep their empty bodies.
    inject(component);
    injectComponent(component);
    bindPage(component);
    bindStep(component);
  }

  /**
   * Injection hook; subclasses cast the component to their own injector.
   */
  protected void inject(FragmentComponent component) {
  }

  /**
   * The same hook under its other names.
   */
  protected void injectComponent(FragmentComponent component) {
  }

  protected void bindPage(FragmentComponent component) {
  }

  protected void bindStep(FragmentComponent component) {
  }
}
