/*
 * Click listener that asks the held AboutActivity to show TOPIC_ONE; the other topic listeners
 * differ only in the constant they pass.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.AboutActivity;

public final class AboutTopicOneListener implements View.OnClickListener {
    private final AboutActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.showTopic(AboutActivity.TOPIC_ONE);
    }

    public AboutTopicOneListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
