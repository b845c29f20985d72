/*
 * Completes the accept request started by AcceptClickListener. Success logs an acceptance
 * analytics event for the account, and failure is logged with its exception. Both paths finish the
 * activity, so the screen closes whatever the outcome.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.apps.vr.home.common.tos.TosActivity;

final class TosAcceptCallback implements ResultCallback3 {
    private final TosActivity activity;

    TosAcceptCallback(TosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@Nullable Exception exception) {
        Log.e(TosActivity.TAG, "Exception while accepting the ToS", exception);
        this.activity.finish();
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        TosActivity activity = this.activity;
        activity.contentFetcher.getClient(activity.account).logEvent(
                new DaydreamNotificationEventBuilder(DaydreamEventType.ACCEPT_PLAY_TOS_RESPONSE_RECEIVED));
        this.activity.finish();
    }
}
