/*
 * Records that the details page is ready, starts the header, body and footer image loads, then
 * lets the page appear if appearing is already enabled.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class AllReadyToRenderListener extends MainThreadEventCallback {
  private final DetailsPage page;

  AllReadyToRenderListener(DetailsPage page) {
    this.page = page;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    page.allReadyToRender = true;
    page.headerAnimator.startLoads();
    page.bodyAnimator.startLoads();
    page.footerAnimator.startLoads();

    page.maybeAppear();
  }
}
