/*
 * Page that fills an overlay with a title, a body text and one button. At construction, bootsToVr
 * chooses the string ids for the button label and the body, and the button gets a click handler
 * that pops the navigator. onStart sets the back button text and sends DisappearNowEvent, then
 * lull::ActivateAllReadyToRenderEvent, to the overlay page. onDestroy destroys the overlay root.
 */
package unnamed;

import com.google.vr.ndk.base.DaydreamApi;

public final class StorePage extends Page {
  public final StorePageFactory owner;
  private final TermsOfServicePage panel;
  private final StandardButton dialog;
  private int titleId;
  private int subtitleId;
  private boolean bootsToVr;

  StorePage(StorePageFactory factory) {
    super();
    this.owner = factory;
    bootsToVr = DaydreamApi.bootsToVr(factory.settings.context);
    // The two ids each pick one of two resources: titleId becomes the button label, and subtitleId
    // becomes the overlay body text further down.
    titleId = bootsToVr ? 2131886204 : 2131886268;
    subtitleId = bootsToVr ? 2131886517 : 2131886518;
    dialog = ((StandardButton) factory.dialogProvider.get()).setText(factory.resources.getString(titleId)).setClickListener(new StorePageEventHandler(this, factory)).logClick(2019, null);
    TermsOfServicePage overlay = (TermsOfServicePage) factory.overlayProvider.get();
    String string = factory.resources.getString(2131886519);
    overlay.titleEntity.setText(string);
    String string2 = factory.resources.getString(subtitleId);
    overlay.textEntity.setText(string2);
    overlay.buttonRowEntity.addChild(dialog.getRoot());
    panel = overlay;
    dialog.rootEntity.sendNamedEvent("lull::EnableEvent");
  }

  @Override // unnamed.Page
  public final PageCreator getCreator() {
    return this.owner;
  }

  @Override // unnamed.Page
  public final void onStart() {
    this.owner.messenger.setText(this.owner.resources.getString(2131886504));
    TermsOfServicePage panel = this.panel;
    panel.pageEntity.dispatchEvent(panel.context.createEvent("DisappearNowEvent"));
    panel.pageEntity.dispatchEvent(panel.context.createEvent("lull::ActivateAllReadyToRenderEvent"));
  }

  @Override // unnamed.Page
  public final void onNavigateBack(EntityEventCallback entityEventCallback) {
    TermsOfServicePage panel = this.panel;
    // The callback is stored on the overlay before DisappearEvent is dispatched, so it is already
    // in place when that event goes out.
    panel.pendingCallback = entityEventCallback;
    panel.pageEntity.dispatchEvent(panel.context.createEvent("DisappearEvent"));
  }

  @Override // unnamed.Page
  public final void onDestroy() {
    this.panel.rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
  }
}
