/*
 * Updates a card once its metadata load completes. It sets the subtitle and, when reachable,
 * copies the metadata's user action into the rating level of the card's node.
 */
package unnamed;

public class CardLoadCallback {
    public final CardBinder2 binder;

    CardLoadCallback(CardBinder2 binder) {
        this.binder = binder;
    }

    public void onLoaded(CardView2 card, DiscoveryMetadata data) {
        Rating rating = null;
        CardBinder2 binder = this.binder;
        ItemInfo info = null;
        // The rating is reachable only when the card is a NodeHolder with a node whose component
        // has details; otherwise only the subtitle changes.
        if(card instanceof NodeHolder) {
            TreeNode node = ((NodeHolder)card).getNode();
            if(node != null) {
                info = node.getComponent().details;
            }
        }
        if(info != null) {
            rating = info.rating;
        }
        if(data != null) {
            data.computeAction();
            card.setSubtitle(data.titleText);
            if(rating != null) {
                rating.level = data.userAction;
            }

        } else {
            // With no data, a fixed resource string is shown and the rating falls back to OPEN.
            card.setSubtitle(binder.context.getString(2131886250));
            if(rating != null) {
                rating.level = ComponentAlignment.OPEN;
            }
        }
    }
}
