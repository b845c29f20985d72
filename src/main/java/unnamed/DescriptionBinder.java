/*
 * Fills a description view from an AppContent and, through DescriptionLoadCallback, later updates
 * the node's rating from the loaded metadata. Binding needs the details' images and the record.
 * The static bindData is what the callback runs; it changes only the rating, not the view's text.
 */
package unnamed;

public class DescriptionBinder extends BaseBinder {
    static {
        DescriptionBinder.class.getSimpleName();
    }

    public DescriptionBinder(DiscoveryMetadataCreator repository) {
        this.repository = repository;
    }

    /**
     * Needs the document images and the record. Any missing piece, or null metadata, returns false before the view
     * is touched.
     */
    @Override
    protected final boolean onBind(Object target, AppContent content) {
        DescriptionView view = (DescriptionView)target;
        if(content.details != null && content.details.images != null && content.record != null) {
            DiscoveryMetadata metadata = this.repository.createMetadata(content);
            if(metadata == null) {
                return false;
            } else {
                view.setData(metadata);
                view.setTags(content.details.images);
                // The title comes from the record name and the subtitle from the details summary,
                // unlike CardBinder2, which takes both from the metadata.
                view.setTitle(content.record.name);
                view.setSubtitle(content.details.summary);
                view.setCallback(new DescriptionLoadCallback(this));
                view.render();
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Sets the rating level of the view's node to the metadata's user action, computed first, or
     * to OPEN when no metadata arrived. The rating is reached only when the view is a NodeHolder
     * whose node has details. Without a reachable rating, only computeAction runs on non-null data
     * and nothing else is changed.
     */
    static void bindData(DescriptionView view, DiscoveryMetadata data) {
        Rating rating = null;
        ItemInfo info = null;
        if(view instanceof NodeHolder) {
            TreeNode node = ((NodeHolder)view).getNode();
            if(node != null) {
                info = node.getComponent().details;
            }
        }

        if(info != null) {
            rating = info.rating;
        }

        if(data != null) {
            data.computeAction();
            if(rating != null) {
                rating.level = data.userAction;
            }
        } else if(rating != null) {
            rating.level = ComponentAlignment.OPEN;
        }

    }

    private final DiscoveryMetadataCreator repository;

}
