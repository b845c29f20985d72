/*
 * Receives the result of one collection request started by AppDiscoveryFragment.loadCollection and
 * picks the view to show. On success it hands the response to showResponse, reports it with the
 * request's account and posts a FeatureTutorialEvent. On failure it chooses among the not-found,
 * empty and error views.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import android.view.View;

final class CollectionCallback implements ResultCallback3 {
    private final AppDiscoveryFragment fragment;
    private final Account account;

    CollectionCallback(AppDiscoveryFragment fragment, Account account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public void onFailure(@Nullable Exception e) {
        // Each outcome decrements the count that loadCollection raised. A cancellation while other
        // requests are still pending is ignored so that a newer request decides the view: with two
        // pending, the first one cancelled leaves 1 and returns.
        this.fragment.pendingRequestCount--;
        StatusRuntimeException failure = FieldInjector.findCauseOfType(e);
        if (failure != null && failure.getStatus().getCode() == Status.Code.CANCELLED
                && this.fragment.pendingRequestCount > 0) {
            return;
        }
        // Resets to the error view and clears the cache before a more specific view may replace
        // it.
        this.fragment.showResponse(null, 0);
        // An auth failure that carries an action intent shows the not-found view, whose button
        // starts that intent.
        if (e != null && e instanceof AuthException) {
            AuthException authException = (AuthException) e;
            this.fragment.errorActionIntent = authException.getErrorActionIntent();
            if (this.fragment.errorActionIntent != null) {
                AppDiscoveryFragment f =
                        this.fragment;
                f.swipeRefreshLayout.setVisibility(View.GONE);
                f.placeholderView.setVisibility(View.GONE);
                f.noNetworkView.setVisibility(View.GONE);
                f.errorView.setVisibility(View.GONE);
                f.emptyStateView.setVisibility(View.GONE);
                f.notFoundView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // A NOT_FOUND status shows the empty state instead.
        if (failure != null && failure.getStatus().getCode() == Status.Code.NOT_FOUND) {
            AppDiscoveryFragment f = this.fragment;
            f.swipeRefreshLayout.setVisibility(View.GONE);
            f.placeholderView.setVisibility(View.GONE);
            f.noNetworkView.setVisibility(View.GONE);
            f.errorView.setVisibility(View.GONE);
            f.emptyStateView.setVisibility(View.VISIBLE);
            f.notFoundView.setVisibility(View.GONE);
            return;
        }
        this.fragment.showErrorState();
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        CollectionResponse response = (CollectionResponse) result;
        this.fragment.pendingRequestCount--;
        this.fragment.showResponse(response, 0);
        this.fragment.responseStore.onCollectionResponse(this.account, response);
        this.fragment.eventBus.post(new FeatureTutorialEvent());
    }
}
