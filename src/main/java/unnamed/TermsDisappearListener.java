/*
 * On the terms page's DisappearCompleteEvent, runs and clears its pendingCallback. The callback
 * gets a null entity and event, unlike DetailsPage, which passes the real ones.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class TermsDisappearListener extends MainThreadEventCallback {
  private final TermsOfServicePage terms;

  TermsDisappearListener(TermsOfServicePage terms) {
    this.terms = terms;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    if (terms.pendingCallback != null) {
      terms.pendingCallback.onEntityEvent(null, null);
      terms.pendingCallback = null;
    }
  }
}
