/*
 * Shows a large video promo card under the large-card-root entity, with background and foreground
 * images, a title and a label each over a protection texture, and a play icon. Setters store the
 * data, the text, the callback and both image URLs. render notifies the DescriptionLoadCallback,
 * starts both image loads and registers the card on the EventBus. Bitmaps return through
 * VideoBackgroundImageCallback and VideoForegroundImageCallback. onShown hands the metadata to the
 * VideoCardBinder; unbind disconnects, destroys the root entity and unregisters.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

public final class VideoPromoCard implements DescriptionView, NodeHolder, CardPresenter {

    private final CallbackRegistry eventListener = new CallbackRegistry();
    private final EntityRegistryApi eventSystem;
    private final EventBus visibilityTracker;
    private final ImageLoadHelper imageLoader;
    private final Entity rootEntity;

    public final Entity backgroundImage;
    public final Entity foregroundImage;
    public final Entity labelProtection;
    public final Entity playIcon;
    public final Entity titleProtection;
    private final Entity title;
    private final Entity label;
    private String backgroundImageUrl;
    private String foregroundImageUrl;
    public VideoCardBinder binder;
    private DiscoveryMetadata cardData;
    private DescriptionLoadCallback listener;


    public VideoPromoCard(EntityRegistryApi eventSystem, ImageLoadHelper imageLoadHelper, EventBus eventBus) {
        this.eventSystem = eventSystem;
        this.imageLoader = imageLoadHelper;
        this.visibilityTracker = eventBus;

        // The lookups and texture changes are bracketed by the transaction start and stop events,
        // so new setup steps belong before endTransaction.
        beginTransaction();
        this.rootEntity = eventSystem.getEntity("large-card-root");
        this.backgroundImage = rootEntity.findChild("large-promo-card-image-background");
        this.foregroundImage = rootEntity.findChild("large-promo-card-image-foreground");

        this.titleProtection = rootEntity.findChild("large-promo-video-card-title-protection");
        // The protection textures are set once here; the placeholder step below covers only the
        // two image entities.
        this.titleProtection.setTexture("textures/text_protection.webp");
        this.labelProtection = rootEntity.findChild("large-promo-card-label-protection");
        this.labelProtection.setTexture("textures/text_protection.webp");

        this.title = rootEntity.findChild("large-promo-video-card-title");
        this.label = rootEntity.findChild("large-promo-card-label");
        this.playIcon = rootEntity.findChild("large-promo-video-card-play-icon");
        loadPlaceholderTextures();
        endTransaction();
    }

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }


    @Override
    public final void render() {
        // The callback fires first with the current cardData, even when no images will load;
        // setCallback must run before render, because listener is not checked for null.
        listener.onLoaded(this, cardData);
        // Loads queued by an earlier render are cancelled even when no new URLs are set.
        imageLoader.cancelAll();
        // Images load only when setTags has produced both URLs; otherwise the white placeholders
        // stay.
        if (backgroundImageUrl != null && foregroundImageUrl != null) {
            imageLoader.load(backgroundImageUrl, new VideoBackgroundImageCallback(this));
            imageLoader.load(foregroundImageUrl, new VideoForegroundImageCallback(this));
            imageLoader.startLoads();
        }
        // The card is registered on the first render only; later renders skip this step.
        if (!visibilityTracker.isRegistered(this)) {
            visibilityTracker.register(this);
        }
    }

    @Override
    public final void setTitle(String title) {
        // Unlike LargePromoCard, this card displays the title on its own title entity.
        this.title.setText(title);
    }

    @Override
    public final void setSubtitle(String subtitle) {
        label.setText(subtitle);
    }


    @Override
    public final void setCallback(DescriptionLoadCallback callback) {
        listener = callback;
    }

    @Override
    public final void setData(@Nullable DiscoveryMetadata cardData) {
        this.cardData = cardData;
    }

    @Override
    public final void setTags(AppInfo2[] textRuns) {
        // Packs three texture size ids and the full unit rectangle into a ViewState, which
        // PromoCardText combines with the tag runs.
        ViewState viewState = new ViewState();
        viewState.valueA = TextureSizes.TEXTURE_SIZE_SMALL.getTextureId();
        viewState.valueB = TextureSizes.TEXTURE_SIZE_LARGE.getTextureId();
        viewState.valueC = TextureSizes.TEXTURE_SIZE_WIDE.getTextureId();
        viewState.bounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
        PromoCardText promoCardText = new PromoCardText(viewState, textRuns);
        // The helper's title field becomes the foreground URL and its subtitle field the
        // background URL.
        foregroundImageUrl = promoCardText.title;
        backgroundImageUrl = promoCardText.subtitle;
    }

    @Subscribe
    public final void onEvent(PackageAddedEvent event) {
    }

    @Override
    public final void unbind() {
        eventSystem.getDispatcher().disconnect(eventListener);
        rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
        // unbind may run before render has registered the card, so it unregisters only a
        // registered card.
        if (visibilityTracker.isRegistered(this)) {
            visibilityTracker.unregister(this);
        }
    }

    @Override
    public final void onDisappear() {
    }

    @Override
    public final void onAppear() {
    }

    @Override
    public final void onShown() {
        // bind is called only when a binder has been assigned and cardData is non-null.
        if (binder != null && cardData != null) {
            binder.bind(cardData);
        }
    }

    @Override
    public final void enableHoverTilt() {
        rootEntity.sendNamedEvent("lull::EnableHoverTiltEvent");
    }

    @Override
    public final void disableHoverTilt() {
        rootEntity.sendNamedEvent("lull::DisableHoverTiltEvent");
    }

    @Override
    public final void loadPlaceholderTextures() {
        backgroundImage.setTexture("textures/empty_white.webp");
        foregroundImage.setTexture("textures/empty_white.webp");
    }

    @Override
    public final void flushImageLoads() {
        imageLoader.startLoads();
    }

    @Override
    public final CardSize getCardSize() {
        return CardSize.LARGE;
    }

    @Override
    @Nullable
    public final TreeNode getNode() {
        return null;
    }


    public final void beginTransaction() {
        eventSystem.getDispatcher().dispatchEvent(eventSystem.createEvent("StartEventTransaction"));
    }

    public final void endTransaction() {
        eventSystem.getDispatcher().dispatchEvent(eventSystem.createEvent("StopEventTransaction"));
    }


    /**
     * Sends the same group id twice, once for texture atlas grouping and once for render grouping,
     * each typed as lull::HashValue.
     */
    public final void setGroupId(Entity entity, long groupId) {
        Event event1 = this.eventSystem.createEvent("lull::SetTextureAtlasGroupIdEvent");
        event1.set("entity", entity);
        event1.set("group_id", groupId, "lull::HashValue");
        this.eventSystem.getDispatcher().dispatchEvent(event1);
        Event event2 = this.eventSystem.createEvent("lull::SetRenderGroupIdEvent");
        event2.set("entity", entity);
        event2.set("group_id", groupId, "lull::HashValue");
        this.eventSystem.getDispatcher().dispatchEvent(event2);
    }


}
