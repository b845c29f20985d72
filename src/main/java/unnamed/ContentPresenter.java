/*
 * Applies loaded metadata to a content view. With data, it computes the action, shows subtitleText
 * through setErrorMessage and copies the user action into the node's rating. With null, it shows a
 * fixed string and sets the rating to OPEN.
 */
package unnamed;

public class ContentPresenter {
    public final DetailsBinder host;

    ContentPresenter(DetailsBinder host) {
        this.host = host;
    }

    public void present(ContentView view, DiscoveryMetadata data) {
        Rating rating = null;
        DetailsBinder binder = this.host;
        ItemInfo info = null;
        // Reaching the rating requires the view to be a NodeHolder with a node whose component has
        // details.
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
            view.setErrorMessage(data.subtitleText);
            if(rating != null) {
                rating.level = data.userAction;
            }

        } else {
            view.setErrorMessage(binder.context.getString(2131886141));
            if(rating != null) {
                rating.level = ComponentAlignment.OPEN;
            }
        }
    }
}
