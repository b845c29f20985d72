/*
 * Handles the result of refreshDetails. On success with a matching document that has daydream info
 * it replaces appDetail and rebuilds only the purchase button, leaving the bound page content as
 * it was; a mismatched or null response, or a NOT_FOUND failure, pops the page.
 */
package unnamed;

import android.support.annotation.Nullable;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import android.util.Log;

import java.util.Objects;

final class RefreshListener2 implements ResultCallback3 {
    private final AppDetailsPresenter presenter;

    RefreshListener2(AppDetailsPresenter appDetailsPresenter) {
        this.presenter = appDetailsPresenter;
    }

    @Override
    public final void onFailure(@Nullable Exception exception) {
        StatusRuntimeException findCauseOfType = FieldInjector.findCauseOfType(exception);
        // NOT_FOUND pops the page. Any other failure, including one with no gRPC status cause,
        // keeps the old document and shows the purchase button.
        if (findCauseOfType == null || findCauseOfType.getStatus().getCode() != Status.Code.NOT_FOUND) {
            Log.e(AppDetailPresenter.TAG, "An error occurred while refreshing the details page.", findCauseOfType);
            this.presenter.showPurchaseButton();
            return;
        }
        String str = AppDetailPresenter.TAG;
        String str2 = "Did not find daydream package: ";
        String str3 = String.valueOf(this.presenter.packageName);
        Log.e(str, str3.length() != 0 ? str2.concat(str3) : new String(str2));
        this.presenter.owner.viewFactory.pop(0, null);
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        // A null result counts as unexpected and pops the page.
        CollectionResult collectionResult = (CollectionResult) obj;
        String packageName = this.presenter.packageName;
        // Same package check as the first load: the response document's region must equal this
        // page's package name.
        boolean z = collectionResult != null && collectionResult.document != null && Objects.equals(collectionResult.document.region, packageName);
        if (z && AppDetailPresenter.hasDaydreamInfo(collectionResult.document)) {
            this.presenter.appDetail = collectionResult.document;
            // The purchase button is rebuilt from the new document, so its label and flags follow
            // the new first section and page count.
            this.presenter.showPurchaseButton();
            return;
        }
        Log.e(AppDetailPresenter.TAG, "Unexpected response from server");
        this.presenter.owner.viewFactory.pop(0, null);
    }
}
