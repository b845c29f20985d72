/*
 * Only adds MainSettingsFragment to the window; the injected intents and resolver are public
 * fields for that fragment to read.
 */
package com.google.android.apps.vr.home.settings;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.LauncherActivityResolver;
import unnamed.MainSettingsCallback;
import unnamed.MainSettingsFragment;

/**
 * Hosts MainSettingsFragment, which opens the intents below from its rows (the updates settings,
 * feedback, About and the VR platform's settings) and asks prefs whether betaIntent resolves.
 */
public class MainSettingsActivity extends BaseActivity {
    public Intent accountIntent;
    public Intent feedbackIntent;
    public Intent helpIntent;
    public Intent betaIntent;
    public LauncherActivityResolver prefs;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((MainSettingsCallback) component).accept(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Replacing into android.R.id.content puts the fragment directly in the window's
            // content area, so no layout file is set.
            getFragmentManager().beginTransaction().replace(android.R.id.content, new MainSettingsFragment()).commit();
        }
    }
}
