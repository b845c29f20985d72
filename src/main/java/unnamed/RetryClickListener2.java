/*
 * Reruns the collection fragment's load when the retry button is tapped, which shows the progress
 * bar again.
 */
package unnamed;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
  private final AppCollectionFragment fragment;

  @Override
  public final void onClick(View v) {
    fragment.loadCollection();
  }

  RetryClickListener2(AppCollectionFragment fragment) {
    this.fragment = fragment;
  }
}
