/*
 * Inflates the connectivity layout, keeps its root, content and progress views in public fields,
 * and gives this activity to the primary button's listener, which runs the check. The injected
 * services are public so that listener can reach them. refreshContent is the way back from the
 * progress state.
 */
package com.google.android.apps.vr.home.setup.connectivity;
import com.google.android.apps.vr.home.R;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import unnamed.AccountClientFactory;
import unnamed.AccountProvider;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ConnectivityActivityInjector;
import unnamed.ConnectivityCheckClickListener;
import unnamed.GConfigManager;

/**
 * Asks the user to connect to a network. ConnectivityCheckClickListener shows progressView while
 * it checks, and closes the screen once a network is connected.
 */
public class ConnectivitySetupActivity extends BaseActivity {
    public ConnectivityManager connectivityManager;
    public AccountProvider clientProvider;
    public AccountClientFactory eventLogger;
    public GConfigManager settings;
    public View layout;
    public View contentView;
    public View progressView;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((ConnectivityActivityInjector) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connectivity_setup);
        // The views are looked up only here, so refreshContent must not run before onCreate.
        layout = findViewById(R.id.layout);
        contentView = findViewById(R.id.connectivity_content);
        progressView = findViewById(R.id.connectivity_progress);
        findViewById(R.id.primary_button).setOnClickListener(new ConnectivityCheckClickListener(this));
    }

    /**
     * Brings the content back in place of the progress view after a check found no network.
     */
    public final void refreshContent() {
        // The two views are swapped as a pair, so only the content remains visible afterwards.
        this.progressView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);
    }
}
