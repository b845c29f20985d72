/*
 * Builds an app card from entities looked up by name in the registry, links the shadow to the
 * foreground icon, and exposes the entities as public fields so the three hover listeners
 * registered here can drive them. The interactive flag, set by enableInteraction and
 * disableInteraction, gates the render-pass changes those listeners make. onAttach puts
 * placeholder textures on the icons when title or subtitle is set, and onDetach calls the image
 * helper's startLoads.
 */
package unnamed;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;

public final class AppCard implements ViewLifecycle {
  public final EntityRegistryApi uiContext;
  public final Dispatcher dispatcher;
  public final ImageLoadHelper presenter;
  private final Entity rootEntity;

  public final Entity cardEntity;

  private final Entity infoEntity;
  public final Entity backgroundIconBatched;
  public final Entity foregroundIconBatched;
  public final Entity backgroundIcon;
  public final Entity foregroundIcon;
  public final Entity foregroundIconShadow;
  public final Entity infoBackground;
  public final Entity infoTitle;
  public final Entity infoLayoutWrapper;
  public Entity infoLayout;

  public String title;
  public String subtitle;

  /**
   * Starts true so the first applyPadding call skips the padding lookup; every later call performs
   * it, so three calls do two lookups.
   */
  public boolean firstSubtitleRun = true;
  public boolean interactive = false;

  public AppCard(EntityRegistryApi context, ImageLoadHelper presenter) {
    this.uiContext = context;
    this.presenter = presenter;
    dispatcher = context.getDispatcher();

    // Each group of lookups is bracketed by StartEventTransaction and StopEventTransaction events
    // sent on the dispatcher.
    dispatcher.a(context.createEvent("StartEventTransaction"));
    rootEntity = context.getEntity("store/app_card_root");
    cardEntity = rootEntity.findChild("store/app_card");
    infoEntity = cardEntity.findChild("store/app_card_info");

    final Entity iconEntity = cardEntity.findChild("store/app_card_icon");
    backgroundIconBatched =
        iconEntity.findChild("store/daydream_background_icon_batched");
    foregroundIconBatched =
        iconEntity.findChild("store/daydream_foreground_icon_batched");

    backgroundIcon = iconEntity.findChild("store/daydream_background_icon");
    foregroundIcon =
        iconEntity.findChild("store/daydream_foreground_icon");
    foregroundIconShadow =
        backgroundIcon.findChild("store/daydream_foreground_icon_shadow");
    // Names foregroundIcon as the shadow_caster of the shadow entity, which is why both icons are
    // resolved before this event is sent.
    Event sdfprop = context.createEvent("lull::SetShadowCasterEvent");
    sdfprop.set("shadow_caster", foregroundIcon);
    foregroundIconShadow.dispatchEvent(sdfprop);
    dispatcher.a(context.createEvent("StopEventTransaction"));

    dispatcher.a(context.createEvent("StartEventTransaction"));
    infoBackground = infoEntity.findChild("store/app_card_info_bg");
    infoTitle = infoBackground.findChild("store/app_card_info_title");
    infoLayoutWrapper = infoBackground.findChild("store/app_card_info_layout_wrapper");
    infoLayout = infoLayoutWrapper.findChild("store/app_card_info_layout");

    dispatcher.a(context.createEvent("StopEventTransaction"));

    // Listeners are registered last, after every field they read has been assigned.
    cardEntity.addEventCallback("lull::StartHoverEvent", new AppCardHoverStartListener(this));
    cardEntity.addEventCallback("lull::StopHoverEvent", new AppCardHoverStopListener(this));
    cardEntity.addEventCallback("StopHoverCompleteEvent", new AppCardHoverCompleteListener(this));
  }

  /**
   * applyPadding runs first so its first-run flag flips, then the price text is set and this card
   * is returned for chaining.
   */
  public final AppCard setSubtitlePrice(String subtitlePrice) {
    applyPadding();

    infoLayout.findChild("store/app_card_info_install_icon");
    Entity priceText = infoLayout.findChild("store/app_card_info_subtitle_price");

    priceText.setText(subtitlePrice);

    return this;
  }

  @Override
  public final Entity getRoot() {
    return rootEntity;
  }

  @Override
  public final void enableInteraction() {
    interactive = true;
    cardEntity.sendNamedEvent("lull::EnableInteractionEvent");
  }

  /**
   * Also disables the info background, which enableInteraction does not re-enable.
   */
  @Override
  public final void disableInteraction() {
    interactive = false;
    cardEntity.sendNamedEvent("lull::DisableInteractionEvent");
    infoBackground.sendNamedEvent("lull::DisableEvent");
  }

  /**
   * The foreground icons depend on title and the background icons on subtitle, and each pair gets
   * both its batched and unbatched texture.
   */
  @Override
  public final void onAttach() {
    if (title != null) {
      foregroundIcon.setTexture("textures/app_icon_foreground_placeholder.webp");
      foregroundIconBatched.setTexture("textures/app_icon_foreground_placeholder.webp");
    }

    if (subtitle != null) {
      backgroundIcon.setTexture("textures/app_icon_background_placeholder.webp");
      backgroundIconBatched.setTexture("textures/app_icon_background_placeholder.webp");
    }
  }

  @Override
  public final void onDetach() {
    presenter.startLoads();
  }

  @Override
  public final void onRelease() {
  }

  public final void applyPadding() {
    if (!firstSubtitleRun) {
      infoLayout.findChild("store/app_card_info_subtitle_padding");
    }

    firstSubtitleRun = false;
  }
}
