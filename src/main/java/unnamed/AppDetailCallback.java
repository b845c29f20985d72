/*
 * Routes both outcomes to one showDetail call; only a non-null response with a non-null document
 * is passed on, and everything else becomes null.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.android.apps.vr.common.ui.appdetail.AppDetailActivity;

/**
 * Hands the loaded app detail to the detail screen. A failure, such as an unknown package, or an
 * answer without a document shows the screen's error view.
 */
public final class AppDetailCallback implements ResultCallback3 {
    private final AppDetailActivity activity;

    public AppDetailCallback(AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // A result of another type throws a ClassCastException here instead of reaching the
        // screen.
        CollectionResult response = (CollectionResult) result;
        activity.showDetail(response != null && response.document != null ? response : null);
    }

    @Override
    public final void onFailure(@Nullable Exception error) {
        activity.showDetail(null);
    }
}
