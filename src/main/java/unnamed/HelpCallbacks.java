/*
 * Binder callback interface the help service calls back through, with one method for each event it
 * reports: start, loaded help, toggling data, finish, progress, dismissal, error and cancellation.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

public interface HelpCallbacks extends IInterface {
    void onStarted();

    void onHelpLoaded(GoogleHelp help);

    void onTogglingData(TogglingData data);

    void onFinished();

    void onProgress();

    void onDismissed();

    void onError();

    void onCancelled();
}
