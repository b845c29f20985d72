/*
 * Builds the details page from named entities under store/root and decides when it appears and
 * when the scene hides. The constructor disables the root and looks up the children between the
 * StartEventTransaction and StopEventTransaction events. It then registers
 * AllReadyToRenderListener on the page entity, ReadyToRenderListener on the pano and
 * DisappearCompleteListener for DisappearCompleteEvent. Appearing needs both allReadyToRender and
 * appearEnabled, and hiding the scene needs both readyToRender and hideEnabled, so whichever flag
 * is set second must be followed by maybeAppear or maybeHide. The page holds at most one overlay
 * and one button row, and destroys them when they are replaced or removed.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.Mathfu$Vec4;

import javax.inject.Provider;

/**
 * Details page.
 */
public final class DetailsPage implements HasRoot {
  static {
    DetailsPage.class.getSimpleName();
  }

  public final EntityRegistryApi context;
  public final Dispatcher dispatcher;
  public final Entity rootEntity;
  public final Entity panoEntity;
  public final Entity detailsPageEntity;
  private final Entity detailsBackgroundEntity;
  public final Entity backgroundIconEntity;
  public final Entity foregroundIconEntity;
  private final Entity detailsLayoutEntity;
  public final Entity titleEntity;
  public final Entity developerTextEntity;
  public final Entity headerEntity;
  private final Entity bodyLayoutEntity;
  public final Entity bodyEntity;
  private final Entity footerEntity;
  public final Entity actionRowEntity;
  /**
   * Three separate instances, one per section, drawn from the presenter factory;
   * AllReadyToRenderListener starts all three loads together.
   */
  public ImageLoadHelper headerAnimator;
  public ImageLoadHelper bodyAnimator;
  public ImageLoadHelper footerAnimator;
  /**
   * Run by onDisappearComplete on the next DisappearCompleteEvent and then cleared, so it must be
   * set again before each disappear.
   */
  @Nullable
  public EntityEventCallback pendingCallback;
  /**
   * Root of the single attached overlay, or null; attach and destroyOverlay keep at most one at a
   * time.
   */
  @Nullable
  private Entity overlayEntity;
  /**
   * Set by AllReadyToRenderListener; maybeAppear needs it together with appearEnabled.
   */
  public boolean allReadyToRender = false;
  /**
   * Set by ReadyToRenderListener when the pano reports ready; maybeHide needs it together with
   * hideEnabled.
   */
  public boolean readyToRender = false;
  /**
   * Neither enable flag is set in this class, so code that sets one should call maybeAppear or
   * maybeHide afterwards in case the ready event has already arrived.
   */
  public boolean appearEnabled = false;
  public boolean hideEnabled = false;
  /**
   * Both pending flags start true, so the first addHeaderPadding or setFooterText call only clears
   * its flag.
   */
  private boolean headerPaddingPending = true;
  private boolean footerSpacerPending = true;
  /**
   * Looked up lazily by attachButtonRow and reset to null by destroyButtonRow, so the next attach
   * looks it up again.
   */
  private Entity buttonRowEntity;

  public DetailsPage(final EntityRegistryApi context, final Provider presenterFactory) {
    this.context = context;
    dispatcher = context.getDispatcher();
    // presenterFactory must yield ImageLoadHelper instances; anything else fails the cast here.
    headerAnimator = (ImageLoadHelper) presenterFactory.get();
    bodyAnimator = (ImageLoadHelper) presenterFactory.get();
    footerAnimator = (ImageLoadHelper) presenterFactory.get();
    dispatcher.a(context.createEvent("StartEventTransaction")); // Open transaction batch.

    // Hide the root scene.
    rootEntity = context.getEntity("store/root");
    // HomePage and TermsOfServicePage look up the same store/root name, and HomePage.enable sends
    // the matching enable event.
    rootEntity.sendNamedEvent("lull::DisableEvent");

    // The pano entity is enabled again when the scene is hidden.
    panoEntity = context.getEntity("store/pano");

    detailsPageEntity = rootEntity.findChild("store/details_page");
    detailsBackgroundEntity = detailsPageEntity.findChild("store/details_page_bg");

    Entity detailsImageEntity = detailsBackgroundEntity.findChild("store/details_page_image");
    backgroundIconEntity = detailsImageEntity.findChild("store/daydream_background_icon");
    foregroundIconEntity = detailsImageEntity.findChild("store/daydream_foreground_icon");
    // All four components are 1, so both icons get full intensity and full alpha whatever the
    // channel order.
    backgroundIconEntity.setColor(new Mathfu$Vec4(1.f, 1.f, 1.f, 1.f));
    foregroundIconEntity.setColor(new Mathfu$Vec4(1.f, 1.f, 1.f, 1.f));
    backgroundIconEntity.sendNamedEvent("lull::EnableEvent");
    foregroundIconEntity.sendNamedEvent("lull::EnableEvent");

    detailsLayoutEntity = detailsBackgroundEntity.findChild("store/details_page_layout");
    titleEntity = detailsLayoutEntity.findChild("store/details_page_title");
    detailsLayoutEntity.findChild("store/details_page_vertical_padding_8mm");
    developerTextEntity =
        detailsLayoutEntity.findChild("store/details_page_developer_text");
    detailsLayoutEntity.findChild("store/details_page_vertical_padding_17mm");
    headerEntity = detailsLayoutEntity.findChild("store/details_page_header");
    detailsLayoutEntity.findChild("store/details_page_vertical_padding_17mm");

    bodyLayoutEntity =
        detailsLayoutEntity.findChild("store/details_page_body_layout");

    bodyEntity = bodyLayoutEntity.findChild("store/details_page_body");

    // The footer uses the same layout as the header.
    detailsLayoutEntity.findChild("store/details_page_vertical_padding_17mm");
    footerEntity = detailsLayoutEntity.findChild("store/details_page_header");

    detailsLayoutEntity.findChild("store/details_page_vertical_padding_17mm");
    actionRowEntity =
        detailsLayoutEntity.findChild("store/details_page_action_row");

    dispatcher.a(context.createEvent("StopEventTransaction"));

    // Callbacks are registered only after every entity field is assigned, because each listener
    // reads fields of this page.
    detailsPageEntity.addEventCallback("lull::AllReadyToRenderEvent",
        new AllReadyToRenderListener(this));

    // Hide the scene once the pano is ready to render.
    panoEntity.addEventCallback("lull::ReadyToRenderEvent",
        new ReadyToRenderListener(this));

    detailsPageEntity
        .addEventCallback("DisappearCompleteEvent", new DisappearCompleteListener(this));
  }

  /**
   * Attaching the same root twice does nothing. A different root destroys the old overlay first
   * and is then added under store/root.
   */
  public void attach(HasRoot overlay) {
    if (overlayEntity == overlay.getRoot()) {
      return;
    }

    destroyOverlay();

    overlayEntity = overlay.getRoot();
    rootEntity.addChild(overlayEntity);
  }

  /**
   * The null check makes repeated calls harmless, and clearing the field lets attach add a new
   * overlay.
   */
  public void destroyOverlay() {
    if (overlayEntity != null) {
      overlayEntity.sendNamedEvent("lull::DestroyEntityEvent");
      overlayEntity = null;
    }
  }

  /**
   * The first call only clears headerPaddingPending; later calls look up the padding child under
   * the header.
   */
  public void addHeaderPadding() {
    if (!headerPaddingPending) {
      headerEntity.findChild("store/details_page_header_padding");
    }
    headerPaddingPending = false;
  }

  /**
   * The text is set on every call; only calls after the first also look up the spacer icon child.
   */
  public DetailsPage setFooterText(String footer) {
    if (!footerSpacerPending) {
      footerEntity.findChild("store/details_page_footer_spacer_icon");
    }
    footerSpacerPending = false;
    Entity footerTextEntity = footerEntity.findChild("store/details_page_footer_text");
    footerTextEntity.setText(footer);
    return this;
  }

  /**
   * Each call adds another child to the same row entity, so attaching twice leaves two roots in
   * the row.
   */
  public DetailsPage attachButtonRow(HasRoot root) {
    if (buttonRowEntity == null) {
      buttonRowEntity =
          actionRowEntity.findChild("store/details_page_button_row");
    }

    buttonRowEntity.addChild(root.getRoot());
    return this;
  }

  /**
   * Sends the destroy event to the row entity and clears the field; with no row it only returns
   * this for chaining.
   */
  public DetailsPage destroyButtonRow() {
    if (buttonRowEntity != null) {
      buttonRowEntity.sendNamedEvent("lull::DestroyEntityEvent");
      buttonRowEntity = null;
    }
    return this;
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }

  /**
   * Example: the ready event arrives while appearEnabled is false, so nothing fires. Once a caller
   * sets appearEnabled and calls this again, AppearEvent fires on the page entity, and a later
   * call would fire it again.
   */
  public void maybeAppear() {
    if (allReadyToRender && appearEnabled) {
      detailsPageEntity.fireEvent(context.createEvent("AppearEvent"));
    }
  }

  /**
   * The pano is re-enabled before HideScene is sent. As with maybeAppear, both flags must be true,
   * and repeated calls send again.
   */
  public void maybeHide() {
    if (readyToRender && hideEnabled) {
      panoEntity.sendNamedEvent("lull::EnableEvent");
      dispatcher.a(context.createEvent("HideScene"));
    }
  }

  /**
   * The callback is cleared after it runs, so it runs at most once per assignment; a null callback
   * just leaves the field null.
   */
  public void onDisappearComplete(final Entity _entity, final Event _event) {
    if (pendingCallback != null) {
      pendingCallback.onEntityEvent(_entity, _event);
    }
    pendingCallback = null;
  }
}
