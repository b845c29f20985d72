/*
 * Click callback for the store page's button: on any event it calls pop(1, null) on the navigator
 * held by the page's owner factory.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class StorePageEventHandler extends MainThreadEventCallback {
  private final StorePage page;

  StorePageEventHandler(StorePage page, StorePageFactory owner) {
      this.page = page;
  }

  @Override // unnamed.MainThreadEventCallback
  public final void onMainEvent(Entity entity, Event event) {
    page.owner.controller.pop(1, null);
  }
}
