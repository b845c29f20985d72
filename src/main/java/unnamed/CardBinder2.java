/*
 * Fills a card view from an AppContent. It builds metadata through the repository, sets the title,
 * subtitle and tags, attaches a CardLoadCallback that holds this binder, and renders.
 */
package unnamed;

import android.content.Context;

public class CardBinder2 extends BaseBinder {

    private final DiscoveryMetadataCreator repository;

    static {
        CardBinder2.class.getSimpleName();
    }

    public CardBinder2(Context context, DiscoveryMetadataCreator repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    protected final boolean onBind(Object target, AppContent content) {
        CardView2 view = (CardView2)target;
        // Returns false without touching the view when the details, their images or the created
        // metadata are missing.
        if(content.details == null || content.details.images == null) {
            return false;
        }
        DiscoveryMetadata discoveryMetadata = this.repository.createMetadata(content);
        if(discoveryMetadata == null) {
            return false;
        }
        view.setData(discoveryMetadata);
        // The title comes from the metadata's packageName and the subtitle from its titleText, not
        // from the content details.
        view.setTitle(discoveryMetadata.packageName);
        view.setSubtitle(discoveryMetadata.titleText);
        view.setTags(content.details.images);
        view.setCallback(new CardLoadCallback(this));
        view.render();
        return true;
    }

    /**
     * Read by CardLoadCallback for its fallback subtitle string.
     */
    public final Context context;
}
