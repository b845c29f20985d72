/*
 * Forwards DisappearCompleteEvent from the details page entity to DetailsPage.onDisappearComplete,
 * which runs and clears the page's pending callback.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class DisappearCompleteListener extends MainThreadEventCallback {
    private final DetailsPage page;

    DisappearCompleteListener(DetailsPage page) {
      this.page = page;
    }

    @Override
    public void onMainEvent(Entity _entity, Event _event) {
      page.onDisappearComplete(_entity, _event);
    }
  }
