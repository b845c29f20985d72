/*
 * Hosts a JavaScript-enabled WebView for setting a PIN, with its own WebViewClient. A
 * SetPinUrlTask is started on the thread-pool executor on every resume and whenever a request with
 * code 1 returns a result. The current task is cancelled and cleared on pause, so at most the
 * latest task is referenced. Injected fields arrive through inject.
 */
package com.google.android.apps.vr.home.setup.pin;
import com.google.android.apps.vr.home.R;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.ActivityComponent;
import unnamed.ApiKeyProvider;
import unnamed.BaseActivity;
import unnamed.SetPinActivityListener;
import unnamed.SetPinUrlTask;
import unnamed.SetPinWebViewClient;
import unnamed.AccountProvider;

public class SetPinActivity extends BaseActivity {
    public static final String TAG;
    public AccountProvider accountManager;
    public ApiKeyProvider apiKeyProvider;
    public WebView webView;
    public AsyncTask task;

    @Override
    protected final void inject(ActivityComponent activityComponent) {
        ((SetPinActivityListener) activityComponent).visit(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation 1 is the platform's portrait constant, and it is locked only when the
        // launching intent does not set intentFromDeviceSetup.
        boolean isFromDeviceSetup = this.getIntent().getBooleanExtra("intentFromDeviceSetup", false);
        if (!isFromDeviceSetup) {
            this.setRequestedOrientation(1);
        }

        this.setContentView(R.layout.activity_set_pin);
        this.webView = (WebView) this.findViewById(R.id.wv_set_pin);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new SetPinWebViewClient(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.startTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.task != null) {
            // cancel(false) does not interrupt a task that is already running. Nulling the field
            // prevents a second cancel on the next pause.
            this.task.cancel(false);
            this.task = null;
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        this.webView.destroy();
        super.onDestroy();
    }

    private final void startTask() {
        this.task = new SetPinUrlTask(this);
        this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 restarts the task; all other results go to the superclass.
        if (requestCode == 1) {
            this.startTask();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    static {
        TAG = SetPinActivity.class.getSimpleName();
    }
}
