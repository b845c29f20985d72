/*
 * Reacts to an account selection. handleFailure clears the owner's cached collection response,
 * requests the app collection again and sets a resource string on the owner's view host. The
 * account name it receives is not read.
 */
package unnamed;

public class FailureCallback {
    public final AppCollectionController2 owner;

    public void handleFailure(String accountName) {
        AppCollectionController2 controller = this.owner;
        controller.collectionResponse = null;
        controller.requestAppCollection();
        controller.viewHost.setText(controller.resources.getString(2131886505));
    }

    public FailureCallback(AppCollectionController2 owner) {
        this.owner = owner;
    }
}
