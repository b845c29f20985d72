/*
 * Handles a failed connection for a FeedbackController: it logs the error code, drops the
 * controller's pending task and shows a short toast on the given Activity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class ConnectionFailedListener2
{
    public final FeedbackController client;
    public final Activity activity;

    public ConnectionFailedListener2(FeedbackController client, Activity activity)
    {
        this.client = client;
        this.activity = activity;
    }

    public void onConnectionFailed(ConnectionErrorInfo errorInfo)
    {
        FeedbackController controller = client;
        Activity activity = this.activity;
        String TAG = FeedbackController.TAG;
        int errorCode = errorInfo.getErrorCode();
        // 46 is only the builder's starting capacity; longer text still fits.
        Log.e(TAG, new StringBuilder(46).append("Connection failed with error code: ")
                .append(errorCode).toString());
        // The controller's pending task is set to null on every failure, whatever the error code.
        controller.pendingTask = null;
        Toast.makeText(activity, 2131886278, Toast.LENGTH_SHORT).show();
    }
}
