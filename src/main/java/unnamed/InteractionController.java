package unnamed;

import javax.inject.Provider;

/**
 * ViewLifecycle object for {@link AccountSwitcherController}. Use this object to automatically have
 * {@link AccountSwitcherController} receive the correct lifecycle events as they are defined
 * in {@link ViewLifecycle}.
 */
public final class InteractionController implements ViewLifecycle {
  public final AccountSwitcherController card;

  /**
   * The controller is resolved once here and held for this object's whole life.
   */
  public InteractionController(Provider factory) {
    this.card = (AccountSwitcherController) factory.get();
  }

  @Override // unnamed.ViewLifecycle
  public final Entity getRoot() {
    return this.card.switcherEntity;
  }

  @Override // unnamed.ViewLifecycle
  public final void onAttach() {
  }

  @Override // unnamed.ViewLifecycle
  public final void onDetach() {
  }

  @Override // unnamed.ViewLifecycle
  public final void onRelease() {
    // Both listener roles are removed only when a connection client exists; the dispatcher call
    // below runs either way.
    AccountSwitcherController scard = this.card;
    if (scard.connectionClient != null) {
      scard.connectionClient.unregisterConnectionCallbacks((ConnectionCallbacks)scard);
      scard.connectionClient.unregisterConnectionFailedListener((ConnectionFailedListener)scard);
    }
    scard.lullContext.getDispatcher().a(scard.eventRegistry);
  }

  @Override // unnamed.ViewLifecycle
  public final void enableInteraction() {
    this.card.buttonEntity.sendNamedEvent("lull::EnableInteractionEvent");
  }

  @Override // unnamed.ViewLifecycle
  public final void disableInteraction() {
    AccountSwitcherController scard = this.card;
    // While the switcher is visible, the button keeps its interaction enabled.
    if (!scard.switcherVisible) {
      scard.buttonEntity.sendNamedEvent("lull::DisableInteractionEvent");
    }
  }
}
