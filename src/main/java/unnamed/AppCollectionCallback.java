/*
 * Receives the result of the collection request sent by
 * AppCollectionController2.requestAppCollection and turns it into a view on the controller's
 * HomePage. An AuthException opens the controller's dialog with the exception's intent. Any other
 * failure, and any status other than 200 or 503, attaches an offline notice whose retry sends the
 * request again. A 200 response is stored on the controller and rendered as cards, and a 503
 * response shows the error dialog.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.support.annotation.Nullable;

final class AppCollectionCallback implements ResultCallback3 {
    private final AppCollectionController2 controller;
    private final Account account;

    AppCollectionCallback(AppCollectionController2 controller, Account account) {
        this.controller = controller;
        this.account = account;
    }

    @Override
    public final void onFailure(@Nullable Exception exception) {
        if (exception instanceof AuthException) {
            Intent redirectIntent = ((AuthException) exception).getIntent();
            this.controller.showDialog(redirectIntent);
            return;
        }
        AppCollectionController2 controller = this.controller;
        OfflineNotice response = controller.networkChecker.createReadyView();
        controller.scene.attach(response);
        response.setRetryListener(new RetryListener(controller));
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        CollectionResponse result = (CollectionResponse) obj;
        int status = AppCollectionController2.getResponseStatus(result);
        if (status == 200) {
            AppCollectionController2 controller = this.controller;
            controller.collectionResponse = result;
            controller.populateAppCards();
        } else if (status == 503) {
            AppCollectionController2 controller = this.controller;
            HasRoot response = controller.errorFactory.createDialog();
            controller.scene.attach(response);
        } else {
            AppCollectionController2 controller = this.controller;
            OfflineNotice response = controller.networkChecker.createReadyView();
            controller.scene.attach(response);
            response.setRetryListener(new RetryListener(controller));
        }
        // Runs for every status, including null and empty responses, and reports the result under
        // the account the request was made for.
        this.controller.responseCache.onCollectionResponse(this.account, result);
    }
}
