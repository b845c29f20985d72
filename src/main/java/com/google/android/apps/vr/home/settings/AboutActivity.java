package com.google.android.apps.vr.home.settings;
import com.google.android.apps.vr.home.R;

import android.app.UiModeManager;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AboutCallback;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ChannelState;
import unnamed.PackageInfoHelper;

/**
 * The About screen. Its link opens linkIntent (the developer settings); the topic listeners pass
 * one of the TOPIC_ constants to showTopic.
 */
public class AboutActivity extends BaseActivity {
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
        setContentView(R.layout.activity_about);
    }

    /**
     * Called with one of the TOPIC_ constants. What each topic shows is not known from the code
     * that calls it, so nothing is shown yet.
     */
    public final void showTopic(int topic) {
    }
}
