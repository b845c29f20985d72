/*
 * Handles the not-found view's button. If an auth failure left an action intent, it shows the
 * loading placeholder and starts that intent; otherwise it does nothing.
 */
package unnamed;

import android.view.View;

final class LaunchIntentClickListener implements View.OnClickListener {
    private final AppDiscoveryFragment fragment;

  @Override
  public final void onClick(View view) {
    if (this.fragment.errorActionIntent != null) {
      this.fragment.showLoadingState();
      this.fragment.getActivity().startActivity(this.fragment.errorActionIntent);
    }
  }

    LaunchIntentClickListener(AppDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
