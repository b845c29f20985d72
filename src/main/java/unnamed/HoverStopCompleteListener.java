/*
 * When the hover-stop transition completes, and only while the card's interaction flag is set,
 * sends SetRenderPassDescendantsEvent with render_pass 111 to the See More card background.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class HoverStopCompleteListener extends MainThreadEventCallback {
  private final SeeMoreCard seeMoreCard;

  HoverStopCompleteListener(SeeMoreCard seeMoreCard) {
    this.seeMoreCard = seeMoreCard;
  }

  @Override
  public void onMainEvent(Entity entity, Event event) {
    if (seeMoreCard.interactionEnabled) {
      Entity backgroundEntity = seeMoreCard.backgroundEntity;
      Event overrideRenderPass = seeMoreCard.context.createEvent("vr::launcher::SetRenderPassDescendantsEvent");
      overrideRenderPass.set("render_pass", Integer.valueOf(111));
      backgroundEntity.fireEvent(overrideRenderPass);
    }
  }
}
