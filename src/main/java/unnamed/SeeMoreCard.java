/*
 * Builds the See More card from its root, background and text entities and manages hover feedback
 * on the background. The three hover listeners each send SetRenderPassDescendantsEvent with a
 * different render_pass value, but only while interactionEnabled is true. enableInteraction and
 * disableInteraction toggle that flag together with the background's own interaction events. The
 * attach, detach and release hooks do nothing.
 */
package unnamed;

import com.google.vr.internal.lullaby.Dispatcher;

public final class SeeMoreCard implements ViewLifecycle {
  public final EntityRegistryApi context;
  public final Dispatcher dispatcher;
  private final Entity rootEntity;
  public final Entity backgroundEntity;
  public final Entity textEntity;
  /**
   * Starts false, so hover events change nothing until enableInteraction is called;
   * InteractionGatedListener2 reads the same flag.
   */
  public boolean interactionEnabled;

  public SeeMoreCard(EntityRegistryApi context) {
    this.context = context;

    dispatcher = context.getDispatcher();
    dispatcher.a(context.createEvent("StartEventTransaction")); // Open transaction batch.

    rootEntity = context.getEntity("store/see_more_card");
    backgroundEntity = rootEntity.findChild("store/see_more_card_bg");
    backgroundEntity.findChild("store/see_more_card_icon");
    textEntity = backgroundEntity.findChild("store/see_more_card_text");

    dispatcher.a(context.createEvent("StopEventTransaction"));

    backgroundEntity.addEventCallback("lull::StartHoverEvent", new HoverStartListener2(this));
    backgroundEntity.addEventCallback("lull::StopHoverEvent", new HoverStopListener2(this));
    backgroundEntity
        .addEventCallback("StopHoverCompleteEvent", new HoverStopCompleteListener(this));
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }

  @Override
  public void enableInteraction() {
    interactionEnabled = true;
    backgroundEntity.sendNamedEvent("lull::EnableInteractionEvent");
  }

  @Override
  public void disableInteraction() {
    interactionEnabled = false;
    backgroundEntity.sendNamedEvent("lull::DisableInteractionEvent");
  }

  @Override
  public void onAttach() {}

  @Override
  public void onDetach() {}

  @Override
  public void onRelease() {}
}
