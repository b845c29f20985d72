/*
 * On hover stop over the See More card background, and only while the card's interaction flag is
 * set, sends SetRenderPassDescendantsEvent with render_pass 112 to the background entity.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class HoverStopListener2 extends MainThreadEventCallback {
  private final SeeMoreCard seeMoreCard;

  HoverStopListener2(SeeMoreCard seeMoreCard) {
    this.seeMoreCard = seeMoreCard;
  }

  @Override
  public void onMainEvent(Entity entity, Event event) {
    if (seeMoreCard.interactionEnabled) {
      Entity backgroundEntity = seeMoreCard.backgroundEntity;
      Event overrideRenderPass = seeMoreCard.context.createEvent("vr::launcher::SetRenderPassDescendantsEvent");
      overrideRenderPass.set("render_pass", Integer.valueOf(112));
      backgroundEntity.fireEvent(overrideRenderPass);
    }
  }
}
