/*
 * On click, queues a RegistrationIdLogger for the activity's registrar on that registrar's
 * executor. It then shows a toast at once, without waiting for the task, telling the user to look
 * in logcat.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class RegistrationIdClickListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public RegistrationIdClickListener(DeveloperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NotificationRegistrar notificationRegistrar = this.activity.registrar;
        notificationRegistrar.executor.execute(new RegistrationIdLogger(notificationRegistrar));
        Toast.makeText(this.activity, "ID sent to logcat. Search for 'RegistrationId'", 1).show();
    }
}
