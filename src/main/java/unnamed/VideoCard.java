/*
 * Shows a video card in the LARGE or WIDE layout; its entity names are a layout prefix plus fixed
 * suffixes, looked up under a root entity. The constructor finds the entities and hands the
 * executor a ThumbnailDecodeTask that sets the app icon. Setters fill the title, the creator and
 * view-count line and the duration, and store the image id. render turns that id into a resized
 * URL and queues a load, whose ThumbnailCallback passes the bitmap to a ResizeBitmapTask on the
 * same executor.
 */
package unnamed;

import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

public class VideoCard implements MediaInfoView, NodeHolder, CardPresenter {
    public static final String TAG = VideoCard.class.getSimpleName();
    /**
     * Texture size per layout for the main image URL, read by render; any other size falls back to
     * TEXTURE_SIZE_CARD.
     */
    public static final Map imageSizes = Map.of(CardSize.LARGE, TextureSizes.TEXTURE_SIZE_CARD, CardSize.WIDE, TextureSizes.TEXTURE_SIZE_THUMB);
    /**
     * Crop size per layout for the app icon, read by ThumbnailDecodeTask; its keys match those of
     * imageSizes.
     */
    public static final Map cropSizes = Map.of(CardSize.LARGE, TextureSizes.TEXTURE_SIZE_TILE, CardSize.WIDE, TextureSizes.TEXTURE_SIZE_DOT);
    /**
     * Prefix of every entity name per layout; for example, WIDE gives wide-video-card-thumbnail.
     */
    private static final Map layoutPrefixes = Map.of(CardSize.LARGE, "large-", CardSize.WIDE, "wide-");

    public final EntityRegistryApi eventSystem;
    /**
     * Runs the icon decode task and every bitmap resize task; it is public so ThumbnailCallback
     * can reach it.
     */
    public final Executor executor;
    public final CardSize layout;
    public final Entity thumbnail;
    /**
     * Public so that ThumbnailDecodeTask can set its bitmap.
     */
    public final Entity appIcon;
    public RequestHolder binder;
    public DiscoveryMetadata cardData;

    private final CallbackRegistry eventListener = new CallbackRegistry();
    private final Context context;
    private final ImageLoadHelper imageLoader;
    private final FifeUrlUtils urlResolver;
    private final Entity rootEntity;
    private final Entity titleText;
    private final Entity creatorAndViewCount;
    private final Entity appName;
    private final Entity durationBackground;
    private final Entity duration;

    /**
     * Set by setSource and turned into a resized URL by render.
     */
    private String imageId;
    @Nullable
    private String creator;
    @Nullable
    private String viewCount;

    public VideoCard(CardSize size,
              EntityRegistryApi entityRegistryApi,
              Context context,
              ImageLoadHelper imageLoadHelper,
              FifeUrlUtils fifeUrlUtils,
              Executor executor) {
        String prefix;

        this.eventSystem = entityRegistryApi;
        this.context = context;
        this.imageLoader = imageLoadHelper;
        this.urlResolver = fifeUrlUtils;
        this.executor = executor;
        this.layout = size;

        // Sizes other than LARGE and WIDE are logged and built with the large- prefix.
        if (layoutPrefixes.containsKey(size)) {
            prefix = (String) layoutPrefixes.get(size);
        } else {
            prefix = "large-";
            Log.wtf(TAG, new StringBuilder(46 + String.valueOf(size).length()).append("No blueprint for layout ").append(size).append(", defaulting to large.").toString());
        }

        beginTransaction();
        // Root names depend on the layout: WIDE gives wide-video-card-root, while any other size
        // gives the prefix plus card-root, such as large-card-root.
        if (size == CardSize.WIDE) {
            rootEntity = entityRegistryApi.getEntity(new StringBuilder(16 + String.valueOf(prefix).length()).append(prefix).append("video-card-root").toString());
        } else {
            rootEntity = entityRegistryApi.getEntity(new StringBuilder(4 + String.valueOf(prefix).length()).append(prefix).append("card-root").toString());
        }

        this.thumbnail = rootEntity.findChild(new StringBuilder(21 + String.valueOf(prefix).length()).append(prefix).append("video-card-thumbnail").toString());
        // The title and creator entities are looked up under this title layout, and the duration
        // text under its background entity, not under the root.
        Entity titleLayout = rootEntity.findChild(new StringBuilder(33 + String.valueOf(prefix).length()).append(prefix).append("video-card-title-layout").toString());
        this.titleText = titleLayout.findChild(new StringBuilder(17 + String.valueOf(prefix).length()).append(prefix).append("video-card-title").toString());
        this.creatorAndViewCount =
                titleLayout.findChild(new StringBuilder(30 + String.valueOf(prefix).length()).append(prefix).append("video-card-creator-and-view-count").toString());
        this.appIcon = rootEntity.findChild(new StringBuilder(20 + String.valueOf(prefix).length()).append(prefix).append("video-card-app-icon").toString());
        this.appName = rootEntity.findChild(new StringBuilder(19 + String.valueOf(prefix).length()).append(prefix).append("video-card-app-name").toString());
        this.durationBackground =
                rootEntity.findChild(new StringBuilder(28 + String.valueOf(prefix).length()).append(prefix).append("video-card-duration-background").toString());
        this.duration = this.durationBackground.findChild(new StringBuilder(20 + String.valueOf(prefix).length()).append(prefix).append("video-card-duration").toString());
        endTransaction();

        // The task writes to appIcon, so it is handed over only after every lookup has assigned
        // the final fields.
        executor.execute(new ThumbnailDecodeTask(this, context, layout));
    }

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }

    @Override
    public final void unbind() {
        // Disconnects the callback holder and destroys the root entity; this card never registers
        // on an EventBus, so there is nothing to unregister.
        eventSystem.getDispatcher().disconnect(eventListener);
        rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
    }

    @Override
    public final void onDisappear() {
    }

    @Override
    public final void onAppear() {
    }

    @Override
    public final void onShown() {
        // load is called only when a binder is set and cardData is non-null.
        if (binder != null && cardData != null) {
            binder.load(cardData);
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
        thumbnail.setTexture("textures/empty_white.webp");
    }

    @Override
    public final void flushImageLoads() {
        imageLoader.startLoads();
    }

    @Override
    @Nullable
    public final TreeNode getNode() {
        return null;
    }

    @Override
    public final CardSize getCardSize() {
        return layout;
    }

    public final void beginTransaction() {
        eventSystem.getDispatcher().dispatchEvent(eventSystem.createEvent("StartEventTransaction"));
    }

    public final void endTransaction() {
        eventSystem.getDispatcher().dispatchEvent(eventSystem.createEvent("StopEventTransaction"));
    }


    @Override
    public final void render() {
        // The app name is set to the video library title string on every render.
        appName.setText(context.getString(R.string.video_library_title));
        // Loads queued by an earlier render are cancelled first.
        imageLoader.cancelAll();
        int i;
        // For example, LARGE picks TEXTURE_SIZE_CARD and WIDE picks TEXTURE_SIZE_THUMB; that id
        // sizes both the URL and the load.
        if (imageSizes.containsKey(layout)) {
            i = ((TextureInfo) imageSizes.get(layout)).getTextureId();
        } else {
            Log.wtf(TAG, new StringBuilder(47 + String.valueOf(layout).length()).append("There's no image size for ").append(layout).append(", defaulting to large").toString());
            i = TextureSizes.TEXTURE_SIZE_CARD.getTextureId();
        }
        // If addFifeResize returns null, no load is queued and the thumbnail keeps what it already
        // shows.
        String imageUrl = FifeUrlUtils.addFifeResize(imageId, i);
        if (imageUrl != null) {
            imageLoader.load(imageUrl, i, new RectF(0.0f, 0.0f, 1.0f, 1.0f), new ThumbnailCallback(this));
        }
        // startLoads runs even when no new load was queued.
        imageLoader.startLoads();
    }


    @Override
    public final void setTitle(String str) {
    }

    @Override
    public final void setSubtitle(String str) {
        titleText.setText(str);
    }

    @Override
    public final void setDescription(String str) {
        creator = str;
        updateCreatorText();
    }

    @Override
    public final void setCountLabel(@Nullable String str) {
        viewCount = str;
        updateCreatorText();
    }

    private void updateCreatorText() {
        // Four cases: when both are null the line is hidden, when only one is set that one is
        // shown, and when both are set they are joined, so Channel and 1K views gives "Channel •
        // 1K views".
        if (creator == null) {
            if (viewCount == null) {
                creatorAndViewCount.sendNamedEvent("lull::DisableEvent");
            } else {
                creatorAndViewCount.sendNamedEvent("lull::EnableEvent");
                creatorAndViewCount.setText(viewCount);
            }
        } else if (viewCount == null) {
            creatorAndViewCount.sendNamedEvent("lull::EnableEvent");
            creatorAndViewCount.setText(creator);
        } else {
            creatorAndViewCount.sendNamedEvent("lull::EnableEvent");
            Entity entity = creatorAndViewCount;
            String str = creator;
            String str2 = viewCount;
            entity.setText(new StringBuilder(3 + (String.valueOf(str).length() + String.valueOf(str2).length())).append(str).append(" \u2022 ").append(str2).toString());
        }
    }


    @Override
    public final void setSource(String str) {
        imageId = str;
    }

    @Override
    public final void setDuration(@Nullable String str) {
        // Null hides the duration text and its background and clears the text; any other value,
        // even an empty string, shows both.
        if (str == null) {
            duration.setText("");
            duration.sendNamedEvent("lull::DisableEvent");
            durationBackground.sendNamedEvent("lull::DisableEvent");
            return;
        }
        durationBackground.sendNamedEvent("lull::EnableEvent");
        duration.sendNamedEvent("lull::EnableEvent");
        duration.setText(str);
    }

    @Override
    public final void setThumbnail(@Nullable byte[] bArr) {
    }
}
