/*
 * Fills the About screen in onCreate from the injected helpers and resource arrays, then wires
 * each row to a listener built with this activity. Topic titles and topic URLs come from two
 * parallel string arrays indexed by the TOPIC_ constants. Both arrays therefore need at least four
 * entries, in the same order as the four topic rows.
 */
package com.google.android.apps.vr.home.settings;
import com.google.android.apps.vr.home.R;

import android.app.UiModeManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.AboutCallback;
import unnamed.AboutFinishListener;
import unnamed.AboutLicensesListener;
import unnamed.AboutLinkListener;
import unnamed.AboutTopicOneListener;
import unnamed.AboutTopicThreeListener;
import unnamed.AboutTopicTwoListener;
import unnamed.AboutTopicZeroListener;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ChannelState;
import unnamed.PackageInfoHelper;

/**
 * The About screen: the versions of the app and of the VR services, the topics that the topic
 * listeners pass to showTopic, the open-source licences, and linkIntent (the developer settings).
 */
public class AboutActivity extends BaseActivity {
    /**
     * These values also serve as indexes into about_topic_titles, topicViews and about_topic_urls.
     */
    public static final int TOPIC_ZERO = 0;
    public static final int TOPIC_ONE = 1;
    public static final int TOPIC_TWO = 2;
    public static final int TOPIC_THREE = 3;

    public PackageInfoHelper eligibilityChecker;
    public ChannelState deviceState;
    public Intent linkIntent;
    public UiModeManager uiModeManager;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((AboutCallback) component).accept(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version format receives three values: this app's version, the vrcore package's
        // version and the channel name. Each version lookup is given its own fallback text.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version,
                eligibilityChecker.getVersionNameOrDefault(getPackageName(), "?"),
                eligibilityChecker.getVersionNameOrDefault("com.google.vr.vrcore", "not installed"),
                deviceState.channel.name()));
        String[] titles = getResources().getStringArray(R.array.about_topic_titles);
        int[] topicViews = {R.id.about_topic_zero, R.id.about_topic_one, R.id.about_topic_two, R.id.about_topic_three};
        // Loops from 0 to 3 inclusive; for example, topic 2 sets about_topic_two to titles[2].
        for (int topic = TOPIC_ZERO; topic <= TOPIC_THREE; topic++) {
            ((TextView) findViewById(topicViews[topic])).setText(titles[topic]);
        }
        findViewById(R.id.about_topic_zero).setOnClickListener(new AboutTopicZeroListener(this));
        findViewById(R.id.about_topic_one).setOnClickListener(new AboutTopicOneListener(this));
        findViewById(R.id.about_topic_two).setOnClickListener(new AboutTopicTwoListener(this));
        findViewById(R.id.about_topic_three).setOnClickListener(new AboutTopicThreeListener(this));
        findViewById(R.id.about_licenses).setOnClickListener(new AboutLicensesListener(this));
        findViewById(R.id.about_developer).setOnClickListener(new AboutLinkListener(this));
        findViewById(R.id.about_done).setOnClickListener(new AboutFinishListener(this));
    }

    /**
     * Called with one of the TOPIC_ constants: opens that topic's page.
     */
    public final void showTopic(int topic) {
        // An index outside the array throws ArrayIndexOutOfBoundsException. startActivity throws
        // ActivityNotFoundException when no app handles ACTION_VIEW for the URL.
        String url = getResources().getStringArray(R.array.about_topic_urls)[topic];
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
