/*
 * Adds MoreSettingsFragment as the whole content of the window on a fresh start; prefs is injected
 * for that fragment to use.
 */
package com.google.android.apps.vr.home.settings;

import android.os.Bundle;

import unnamed.AccountProvider;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.MoreSettingsCallback;
import unnamed.MoreSettingsFragment;

/**
 * Hosts MoreSettingsFragment, which reads and writes its switch through prefs.
 */
public class MoreSettingsActivity extends BaseActivity {
    public AccountProvider prefs;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((MoreSettingsCallback) component).accept(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment is attached on a later pass of the main
            // loop, not before onCreate returns.
            getFragmentManager().beginTransaction().replace(android.R.id.content, new MoreSettingsFragment()).commit();
        }
    }
}
