/*
 * Shows a progress bar for a download that spins indeterminately until the first
 * DownloadProgressEvent arrives over the EventBus, then tracks downloaded bytes against the total.
 * Each constructor has the activity component inject the public fields, which onAttachedToWindow
 * then uses to log an analytics event and register on the bus. Registration and unregistration are
 * paired with attach and detach, so events reach the view only while it is in a window.
 */
package com.google.android.apps.vr.home.setup.welcome;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.AccountClientFactory;
import unnamed.BaseFrameLayout;
import unnamed.BuildRequest;
import unnamed.ListItem;
import unnamed.RequestBuilder;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.DownloadProgressEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.AccountProvider;
import unnamed.StepState;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WelcomeDownloadViewListener;

/**
 * The view for downloading the Welcome apk.
 */
public class WelcomeDownloadView extends BaseFrameLayout {

  /**
   * Null until onFinishInflate finds it, which is why onEvent checks it before use.
   */
  @Nullable private ProgressBar progressBar;

  public EventBus eventBus;
  public AccountClientFactory analyticsLogger;
  public GConfigManager deviceSettings;
  public AccountProvider welcomeState;


  public WelcomeDownloadView(Context context) {
    super(context);

    ((WelcomeDownloadViewListener) FieldInjector.getActivityComponent(context)).visit(this);
  }

  public WelcomeDownloadView(Context context, AttributeSet attrs) {
    super(context, attrs);

    ((WelcomeDownloadViewListener) FieldInjector.getActivityComponent(context)).visit(this);
  }

  public WelcomeDownloadView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    ((WelcomeDownloadViewListener) FieldInjector.getActivityComponent(context)).visit(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Constructors inject these fields through visit(), so they are set before the view can
    // attach. The event is logged only when isEnabled() is true.
    if (deviceSettings.isEnabled()) {
      analyticsLogger.getClient(welcomeState.getCurrentAccount()).logEvent(new BuildRequest()
          .setPayload(RequestBuilder.forCodeWithExtensions(5024,
              new ListItem[] {RequestBuilder.forCode(2)})));
    }
    // From here on the bus delivers each DownloadProgressEvent to onEvent.
    eventBus.register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Unregistering before super keeps the bus from holding or calling the view once it has left
    // the window.
    eventBus.unregister(this);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    progressBar = (ProgressBar) findViewById(R.id.progressbar_welcome_download);
    progressBar.setIndeterminate(true);
  }

  @Override
  public final int getLayoutId() {
    return 5024;
  }

  @Override
  public final void bind(StepState data) {
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(DownloadProgressEvent e) {
    if (progressBar == null) {
      return;
    }
    // The first event switches to determinate mode and fixes the maximum from bytesTotal, and
    // later events only move the progress, so a changed total is ignored; for example, a total of
    // 1000 with 250 downloaded shows a quarter filled.
    if (progressBar.isIndeterminate()) {
      progressBar.setIndeterminate(false);
      progressBar.setMax((int) e.bytesTotal);
    }

    progressBar.setProgress((int) e.bytesDownloaded);
  }
}
