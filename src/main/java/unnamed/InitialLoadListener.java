/*
 * Handles the result of the first fetch started by loadDetails. A matching document with daydream
 * info becomes appDetail and is bound into the scene; a null, mismatched or unsupported response
 * pops the page. A NOT_FOUND failure also pops the page.
 */
package unnamed;

import android.support.annotation.Nullable;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import android.util.Log;

import java.util.Objects;

final class InitialLoadListener implements ResultCallback3 {
    private final AppDetailsPresenter presenter;

    InitialLoadListener(AppDetailsPresenter appDetailsPresenter) {
        this.presenter = appDetailsPresenter;
    }

    @Override
    public final void onFailure(Exception exception) {
        StatusRuntimeException findCauseOfType = FieldInjector.findCauseOfType(exception);
        // A failure with no gRPC status cause is treated as a generic error, not as not-found, and
        // falls back to the retry preview.
        if (findCauseOfType == null || findCauseOfType.getStatus().getCode() != Status.Code.NOT_FOUND) {
            this.presenter.loadPreview();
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
        // The document must be for this page's package: a response for "b" on a page for "a" is
        // rejected even if otherwise valid.
        boolean z = collectionResult != null && collectionResult.document != null && Objects.equals(collectionResult.document.region, packageName);
        if (z && AppDetailPresenter.hasDaydreamInfo(collectionResult.document)) {
            this.presenter.appDetail = collectionResult.document;
            // Binds the document just fetched, the same object that now sits in appDetail.
            this.presenter.bindDetails(this.presenter.scene, collectionResult.document);
            return;
        }
        Log.e(AppDetailPresenter.TAG, "Unexpected response from server");
        this.presenter.owner.viewFactory.pop(0, null);
    }
}
