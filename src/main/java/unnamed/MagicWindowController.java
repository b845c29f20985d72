/*
 * Drives one magic-window card found under magic-window-inner, switching it between expanded and
 * collapsed states by sending named events between StartEventTransaction and StopEventTransaction.
 * Expansion needs three flags at once: hovering from hover tilt, focused, which onDisappear sets
 * and onAppear clears, and expansionEnabled, which engine events toggle. Whatever sets one of
 * these flags checks the other two before it expands. Texture loading works through
 * awaitingTextures: it is set when a batch of images arrives and cleared when the background
 * entity reports its textures loaded, and at that point the placeholder is hidden. unbind removes
 * the engine listeners, destroys the root entity and drops the EventBus subscription.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.apps.vr.launcher.ui.MagicWindowLayerSetter;
import com.google.vr.internal.lullaby.Event;

// Controls the expanded, collapsed, placeholder and label entities of a magic window.
public class MagicWindowController implements NodeHolder, CardPresenter {
    public static final String TAG = MagicWindowController.class.getSimpleName();

    public final EntityRegistryApi engine;
    public final ImageLoadHelper lifecycle;
    public final MagicWindowLayerSetter layerSetter;
    /**
     * Bus that delivers PackageAddedEvent to onEvent; unbind unregisters this controller only when
     * isRegistered reports true.
     */
    public EventBus registry;
    /**
     * Groups the four engine listeners added in the constructor so that unbind can remove them all
     * with one unregisterAll call.
     */
    private final CallbackRegistry eventListeners = new CallbackRegistry();

    private final Entity rootEntity;
    private final Entity expandedEntity;
    private final Entity collapsedEntity;
    public final Entity placeholderEntity;
    public final Entity foregroundEntity;
    public final Entity backgroundEntity;
    public final Entity collapsedForegroundEntity;
    public final Entity collapsedBackgroundEntity;
    private final Entity labelEntity;

    /**
     * Holds the small, large and wide texture sizes read in the constructor.
     */
    public final ViewState layerConfig = new ViewState();

    // Flags affecting rendering.
    public boolean awaitingTextures = false;
    /**
     * True from enableHoverTilt until disableHoverTilt.
     */
    public boolean hovering = false;
    /**
     * Set by onDisappear and cleared by onAppear; expansion needs it together with hovering and
     * expansionEnabled.
     */
    public boolean focused = false;
    /**
     * Starts true; the Enable and DisableWindowExpansion listeners toggle it.
     */
    public boolean expansionEnabled = true;

    // These may be null; check before use.
    @Nullable public TreeNode hoverable;
    /**
     * Item shown by this card; onEvent and onShown check it for null, but collapseWithLabel
     * expects it to be set already.
     */
    public DiscoveryMetadata magicWindowItem;
    /**
     * Target of onShown's rebind; onShown returns early while this field is null.
     */
    public CardBinding cardBinding;

    /**
     * The entity lookups and the placeholder texture are wrapped in one event transaction, and
     * listeners are added only after the entities they watch have been found.
     */
    public MagicWindowController(
            EntityRegistryApi engine,
            ImageLoadHelper lifecycle,
            MagicWindowLayerSetter layerSetter,
            EventBus eventBus) {
        this.engine = engine;
        this.lifecycle = lifecycle;
        this.layerSetter = layerSetter;
        this.registry = eventBus;

        // Fetch the texture size values.
        layerConfig.valueA = TextureSizes.TEXTURE_SIZE_SMALL.getValue();
        layerConfig.valueB = TextureSizes.TEXTURE_SIZE_LARGE.getValue();
        layerConfig.valueC = TextureSizes.TEXTURE_SIZE_WIDE.getValue();

        // Bring in assets.
        beginTransaction();
        rootEntity = engine.getEntity("magic-window-inner");
        expandedEntity = rootEntity.findChild("magic-window-inner-expanded");
        collapsedEntity = rootEntity.findChild("magic-window-inner-collapsed");
        placeholderEntity = rootEntity.findChild("magic-window-placeholder");
        foregroundEntity = expandedEntity.findChild("magic-window-foreground");
        backgroundEntity = expandedEntity.findChild("magic-window-background");
        collapsedForegroundEntity = collapsedEntity.findChild("magic-window-foreground-collapsed");
        collapsedBackgroundEntity = collapsedEntity.findChild("magic-window-background-collapsed");
        labelEntity = rootEntity.findChild("magic-window-label");

        // The placeholder starts with the plain white texture that loadPlaceholderTextures also
        // puts on the foreground and collapsed layers.
        placeholderEntity.setTexture("textures/empty_white.webp");

        endTransaction();

        // Register for image loading callbacks.
        engine.getDispatcher().addListener(eventListeners, backgroundEntity,
                "lull::MagicWindowTexturesLoadedEvent", new MagicWindowLoadListener(this));

        // When the collapse animation completes, don't leave the entity in an unrendered state.
        engine.getDispatcher().addListener(eventListeners, foregroundEntity,
                "OnCollapseComplete", new CollapseCompleteListener(this));

        // Listen for window expansion being enabled or disabled.
        engine.getDispatcher().addListener(eventListeners, "EnableWindowExpansion",
                new EnableExpansionListener(this));
        // The two expansion events are registered without an entity, unlike the first two
        // listeners, which watch the background and foreground entities.
        engine.getDispatcher().addListener(eventListeners, "DisableWindowExpansion",
                new DisableExpansionListener(this));
    }

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }

    // CardPresenter implementation.

    @Override
    public final void unbind() {
        // Stop receiving event notifications.
        engine.getDispatcher().unregisterAll(eventListeners);

        // Because listeners are unregistered first, none of the four is still attached when the
        // destroy event is sent.
        rootEntity.sendNamedEvent("lull::DestroyEntityEvent");

        // Unsubscribe from global events.
        if (registry.isRegistered(this)) {
            registry.unregister(this);
        }
    }

    @Override
    public final void onDisappear() {
        // onDisappear marks the card focused and expands at once if it is hovered and expansion is
        // allowed.
        focused = true;
        if (hovering && expansionEnabled) {
            expand();
        }
    }

    @Override
    public final void onAppear() {
        // onAppear clears focus and collapses only if the window was hovered with expansion
        // allowed; otherwise the window is left as it is.
        focused = false;
        if (hovering && expansionEnabled) {
            collapse();
        }
    }

    @Override
    public final void onShown() {
        // Without both a binding and an item there is nothing to rebind, so the call does nothing.
        if (cardBinding == null || magicWindowItem == null) {
            return;
        }

        // Reset the hoverable's state before rebinding.
        if (hoverable != null) {
            hoverable.dispatchClick();
        }

        // CardBinding forwards the item to its host's logAndShow, together with the bound
        // position.
        cardBinding.bind(magicWindowItem);
    }

    // NodeHolder implementation.

    @Override
    public final void enableHoverTilt() {
        // hovering is set before the hoverable is notified and before the expand check below.
        hovering = true;
        rootEntity.sendNamedEvent("lull::EnableHoverTiltEvent");
        if (hoverable != null) {
            hoverable.notifyParent();
        }
        // Expands only if onDisappear already marked the card focused and expansion has not been
        // disabled.
        if (focused && expansionEnabled) {
            expand();
        }
    }

    @Override
    public final void disableHoverTilt() {
        hovering = false;

        rootEntity.sendNamedEvent("lull::DisableHoverTiltEvent");
        // Leaving hover always collapses and then restores the collapsed entity, whatever the
        // focus or the expansion flag.
        collapse();
        restoreCollapsed();
    }

    @Override
    public final void loadPlaceholderTextures() {
        // Resets the visible layers to plain white and gives the background layers an empty bitmap
        // array; CardCarousel.bindCard calls this before it binds new content.
        foregroundEntity.setTexture("textures/empty_white.webp");
        collapsedForegroundEntity.setTexture("textures/empty_white.webp");
        collapsedBackgroundEntity.setTexture("textures/empty_white.webp");
        layerSetter.setLayers(backgroundEntity, new Bitmap[0]);
    }

    @Override
    public final void flushImageLoads() {
        // Start the pending image loads.
        lifecycle.startLoads();
    }

    @Override
    public final CardSize getCardSize() {
        return CardSize.MAGIC_WINDOW;
    }

    /**
     * If the event is for the current item's package, refresh the item and its label.
     */
    @Subscribe
    public void onEvent(PackageAddedEvent event) {
        // Returns early on a missing item, item package or event; a null event.packageName simply
        // fails the equals check below.
        if (magicWindowItem == null || magicWindowItem.packageName == null || event == null) {
            return;
        }

        if (magicWindowItem.packageName.equals(event.packageName)) {
            collapseWithLabel();
        }
    }

    /** Recomputes the item's action and collapses the label if the item has title text. */
    public final void collapseWithLabel() {
        // computeAction runs even when the title is empty; only the label update is skipped in
        // that case.
        magicWindowItem.computeAction();

        if (TextUtils.isEmpty(magicWindowItem.titleText)) {
            return;
        }

        labelEntity.setText(magicWindowItem.titleText);
        labelEntity.sendNamedEvent("lull::CollapseMagicWindowEvent");
    }

    @Override
    public final @Nullable TreeNode getNode() {
        return hoverable;
    }

    // Internal methods.

    final void expand() {
        beginTransaction();

        // Swap to the expanded entity.
        expandedEntity.sendNamedEvent("lull::EnableEvent");
        // expand swaps which entity is shown, but collapse does not swap back; that is left to
        // restoreCollapsed.
        collapsedEntity.sendNamedEvent("lull::DisableEvent");

        // Expand the textures and background.
        foregroundEntity.sendNamedEvent("lull::ExpandMagicWindowEvent");
        backgroundEntity.sendNamedEvent("lull::ExpandMagicWindowEvent");

        // Expand the label, if applicable.
        if (hasLabelText()) {
            labelEntity.sendNamedEvent("lull::ExpandMagicWindowEvent");
        }
        endTransaction();
    }

    /** Start the collapse animation. */
    final void collapse() {
        // collapse only starts the animations; the collapsed entity is enabled again by
        // restoreCollapsed, called from OnCollapseComplete or directly by disableHoverTilt.
        beginTransaction();
        foregroundEntity.sendNamedEvent("lull::CollapseMagicWindowEvent");
        backgroundEntity.sendNamedEvent("lull::CollapseMagicWindowEvent");

        if (hasLabelText()) {
            labelEntity.sendNamedEvent("lull::CollapseMagicWindowEvent");
        }
        endTransaction();
    }

    // Re-enable the collapsed state.
    final void restoreCollapsed() {
        beginTransaction();
        collapsedEntity.sendNamedEvent("lull::EnableEvent");
        // The expanded entity gets DisableNextFrame here, whereas expand disables the collapsed
        // entity with lull::DisableEvent.
        expandedEntity.sendNamedEvent("DisableNextFrame");
        endTransaction();
    }

    /**
     * Shared guard for expand and collapse: the label is animated only when an item exists and its
     * title is non-empty.
     */
    private final boolean hasLabelText() {
        return magicWindowItem != null && !TextUtils.isEmpty(magicWindowItem.titleText);
    }

    // Set group ID on the atlas and renderable.
    public final void setGroupId(Entity entity, long groupId) {
        // Sends the same group id, typed as lull::HashValue, first to the entity's texture atlas
        // and then to its render group.
        Event atlasEvent = engine.createEvent("lull::SetTextureAtlasGroupIdEvent");
        atlasEvent.set("entity", entity);
        atlasEvent.set("group_id", groupId, "lull::HashValue");
        engine.getDispatcher().dispatch(atlasEvent);

        Event groupIdEvent = engine.createEvent("lull::SetRenderGroupIdEvent");
        groupIdEvent.set("entity", entity);
        groupIdEvent.set("group_id", groupId, "lull::HashValue");
        engine.getDispatcher().dispatch(groupIdEvent);
    }

    /**
     * Each beginTransaction in this class is paired with an endTransaction in the same method.
     */
    public final void beginTransaction() {
        engine.getDispatcher().dispatch(engine.createEvent("StartEventTransaction"));
    }

    public final void endTransaction() {
        engine.getDispatcher().dispatch(engine.createEvent("StopEventTransaction"));
    }

    /**
     * Used by BitmapSlotCallback; an index outside the buffer throws
     * ArrayIndexOutOfBoundsException.
     */
    static final void storeBitmap(Bitmap[] buffer, int index, Bitmap bitmap) {
        buffer[index] = bitmap;
    }
}
