/*
 * Injects each subclass fragment from the application-wide component when it attaches, through the
 * abstract injectMembers hook.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the fragments injected from the application's component. onAttach passes that component
 * to injectMembers, so the injected fields are set before onCreate.
 */
public abstract class BaseFragment extends Fragment {
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast fails unless the application is an AppApplication.
    injectMembers(((AppApplication) getActivity().getApplication()).getApplicationComponent());
  }

  /**
   * Subclasses cast the component to their own injector.
   */
  protected abstract void injectMembers(ApplicationComponent applicationComponent);
}
