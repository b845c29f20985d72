/*
 * Configures magic-window cards. createView obtains a MagicWindowController from the view
 * provider. fillView groups the view's collapsed entities, builds a request node, queues texture
 * loads and binds a callback. When the card is used, logAndShow sends an action-log event if
 * enabled and then launches the content through the LaunchController. setRequest must be called
 * before fillView for a card's node to get a parent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;

import java.util.List;
import javax.inject.Provider;

public class MagicWindowBuilder implements CardController, Provider {
  public final Provider viewProvider;
  public final LaunchController contentLogger;
  public final GConfigManager settings;
  /**
   * Parent for each card's node: set by setRequest and read in fillView.
   */
  public TreeNode pendingRequest;
  public final EntityRegistryApi eventBus;

  @Override
  public final Object get() {
    // Always throws NoSuchMethodError; MagicWindowProvider constructs instances directly instead.
    throw new NoSuchMethodError();
  }

  public MagicWindowBuilder(
      Provider viewProvider,
      LaunchController contentLogger,
      EntityRegistryApi eventBus,
      GConfigManager settings) {
    this.viewProvider = viewProvider;
    this.contentLogger = contentLogger;
    this.eventBus = eventBus;
    this.settings = settings;
  }

  public MagicWindowController createMagicWindow() {
    return (MagicWindowController) viewProvider.get();
  }

  /**
   * The two indexes play different roles: index names the entity group, while oldIndex becomes the
   * request count and the index bound into the card callback.
   */
  @Override
  public void fillView(
      CardItem item,
      int oldIndex,
      int index,
      CardPresenter presenter) {
    MagicWindowController controller = (MagicWindowController) presenter;

    // Put the collapsed entities into one group.
    String groupName = new StringBuilder(34).append("magic-window-collapsed-").append(index).toString();

    // The three entities receive their group id inside one transaction, which runs even when item
    // is null.
    controller.beginTransaction();
    long groupId = EventName.hash(groupName);

    controller.setGroupId(controller.placeholderEntity, groupId);
    controller.setGroupId(controller.collapsedForegroundEntity, groupId);
    controller.setGroupId(controller.collapsedBackgroundEntity, groupId);
    controller.endTransaction();

    // Without an item there is nothing to configure.
    if (item != null) {
      // Set content and parent.
      controller.magicWindowItem = item.metadata;
      // The node is rebuilt for each item; when item is null, a node from an earlier fill stays in
      // place.
      controller.hoverable =
          new TreeNode(
              new RequestBuilder(3017)
                  .withPayload(controller.magicWindowItem.payload)
                  .withCount(oldIndex)
                  .withTag(controller.magicWindowItem.packageName)
                  .withSource(controller.magicWindowItem.userAction)
                  .build());

      // Take the images from the item, or else from its local content.
      ViewState layerConfig = controller.layerConfig;
      PromoCardText text;
      // Textures on the item take precedence over local ones. With neither, an error is logged and
      // loading, collapse and registration are all skipped.
      if (item.textures != null) {
        text = item.textures;
      } else if (item.hasLocalTextures()) {
        text = new PromoCardText(layerConfig, item.content.details.images);
      } else {
        text = null;
      }

      if (text == null) {
        Log.e(
            MagicWindowController.TAG,
            "Unable to configure magic window due to missing discovery images.");
      } else {
        String title = text.title;
        String subtitle = text.subtitle;
        List extraLines = text.extraLines;

        // Load the view with the images.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)
            && extraLines != null && extraLines.size() > 0) {
          ImageLoadHelper lifecycle = controller.lifecycle;
          // Earlier loads on this helper are cancelled before the new set is queued.
          lifecycle.cancelAll();

          // Load collapsed view foreground.
          lifecycle.load(
              title,
              new ForegroundTextureCallback(controller));

          // Load collapsed view background.
          Bitmap[] bitmaps = new Bitmap[extraLines.size() + 1];
          lifecycle.load(
              subtitle, new BackgroundTextureCallback(controller, bitmaps));

          // Load the remaining images into the following slots.
          for (int i = 0; i < extraLines.size(); i++) {
            int slot = i + 1;
            lifecycle.load((String) extraLines.get(i), new BitmapSlotCallback(bitmaps, slot));
          }

          // Track the collapse state with texture callbacks when running in a LullabyContext.
          if (controller.engine.getClass().equals(LullabyContext.class)) {
            lifecycle.setOnImagesLoadedListener(new ExpansionStateCallback(controller, bitmaps));
          }

          // Starts the loads only after every load and the listener are set up.
          lifecycle.startLoads();
        }

        controller.collapseWithLabel();

        // The controller is registered once, even across repeated fills.
        if (!controller.registry.isRegistered(controller)) {
          controller.registry.register(controller);
        }
      }

      TreeNode hoverable = controller.hoverable;
      if (hoverable != null) {
        hoverable.setParent(this.pendingRequest);
      }
    }

    this.attachCallback(controller, oldIndex);
  }

  public void attachCallback(
      MagicWindowController controller,
      int index) {
    // Attach the callback.
    controller.cardBinding = new CardBinding(this, index);
  }

  void logContent(int index,
      DiscoveryMetadata info) {
    // Logs the selected content unless action logging is disabled.
    if (this.settings.isVrUiOdysseyLoggingEnabled()) {
      Event event = eventBus.createEvent("lull::ActionLogEvent");
      event.set("id", Integer.valueOf(1001));
      event.set("index", Integer.valueOf(index));
      // content_id joins the package name, play URL, payload and required version with ", ", for
      // example "a, b, c, 7". The extra 17 characters of capacity are the three two-character
      // separators plus up to 11 for the version.
      event.set(
          "content_id",
          new StringBuilder(String.valueOf(info.packageName).length() + 17
                  + String.valueOf(info.playUrl).length() + String.valueOf(info.payload).length())
              .append(info.packageName).append(", ")
              .append(info.playUrl).append(", ")
              .append(info.payload).append(", ")
              .append(info.requiredVersionCode).toString());
      eventBus.getDispatcher().dispatch(event);
    }
  }

  public void setRequest(
      TreeNode request) {

    this.pendingRequest = request;
  }

  @Override
  public CardPresenter createView(
      CardSize size) {
    // The size is not used; every view is a magic window.
    return this.createMagicWindow();
  }

  public void logAndShow(
      int index,
      DiscoveryMetadata info) {
    // Logging runs before the launch, and only the logging depends on settings.
    this.logContent(index, info);

    this.contentLogger.launch(info);
  }
}
