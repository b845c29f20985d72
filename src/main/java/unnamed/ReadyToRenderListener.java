/*
 * Records that the pano is ready to render, then asks the page to hide the scene, which happens
 * only if hiding is already enabled.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ReadyToRenderListener extends MainThreadEventCallback {
    private final DetailsPage page;

    ReadyToRenderListener(DetailsPage page) {
      this.page = page;
    }

    @Override
    public void onMainEvent(Entity _entity, Event _event) {
      page.readyToRender = true;

      page.maybeHide();
    }
  }
