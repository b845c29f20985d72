/*
 * Card view that renders a video: a thumbnail, duration, title, subtitle, a count label, and an
 * app row with an icon, a label and an install action. Setters either write text straight into a
 * view or store a value (the package id, the tracking token) that render needs later. render loads
 * a fixed logo, sets the button label, builds a TreeNode from the stored package id and token, and
 * then checks the install state of one fixed package. That check updates the action switcher and
 * the node's component alignment, and it runs again on every PackageAddedEvent while the card is
 * attached. setTitle and setThumbnail must run before render, because the node is built from their
 * values at that point.
 */
package com.google.android.apps.vr.home.app.ui.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;

import unnamed.ComponentAlignment;
import unnamed.RequestBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.FifeUrlUtils;
import unnamed.ImageLoadHelper;
import unnamed.InstallStatus;
import unnamed.MediaInfoView;
import unnamed.NodeHolder;
import unnamed.PackageAddedEvent;
import unnamed.PackageInfoHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TreeNode;
import unnamed.VideoCardCallback;
import unnamed.VideoCardClickListener;
import unnamed.VideoCardLayoutListener;
import unnamed.ViewStateHelper;

/** Describes the media card view. */
public class VideoCardView extends CardView implements MediaInfoView, NodeHolder {
  private static final String TAG = VideoCardView.class.getSimpleName();

  /**
   * Refreshed by updateInstallState; render passes the current value to the click listener.
   */
  @Nullable private InstallStatus installState;
  @Nullable public String appPackage;
  /**
   * Stored by setThumbnail and copied into the node's payload when render runs.
   */
  @Nullable private byte[] trackingToken;
  @Nullable public TreeNode appInfo;
  @Nullable public String buttonLabel;
  public PackageInfoHelper appStateSource;
  public ImageLoadHelper imageLoader;
  public FifeUrlUtils urlBuilder;
  private ImageView thumbnailView;
  private TextView durationView;
  private TextView titleView;
  private TextView subtitleView;
  public TextView headerView;
  public TextView actionView;
  private View contentView;
  private ImageView iconView;
  private TextView labelView;
  private ViewSwitcher actionSwitcher;
  private TextView statusView;
  public EventBus eventBus;

  public VideoCardView(Context context) {
    super(context);
    ((VideoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public VideoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((VideoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public VideoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((VideoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    thumbnailView = (ImageView) findViewById(2131689882);
    durationView = (TextView) findViewById(2131689883);
    titleView = (TextView) findViewById(2131689556);
    subtitleView = (TextView) findViewById(2131689884);
    headerView = (TextView) findViewById(2131689885);
    actionView = (TextView) findViewById(2131689886);
    contentView = findViewById(2131689754);
    iconView = (ImageView) findViewById(2131689774);
    labelView = (TextView) findViewById(2131689775);
    actionSwitcher = (ViewSwitcher) findViewById(2131689887);
    statusView = (TextView) findViewById(2131689889);
    // The listener is created with this card and is called on every layout change of the action
    // view.
    actionView.addOnLayoutChangeListener(new VideoCardLayoutListener(this));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The isRegistered check keeps a re-attach from registering twice, which EventBus rejects with
    // an exception.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    super.onDetachedFromWindow();
  }

  @Subscribe
  public void onEvent(PackageAddedEvent event) {
    // The event's package is not checked; any package change rereads the install state of the
    // fixed package.
    updateInstallState();
  }

  @Override
  public final void render() {
    contentView.setVisibility(View.VISIBLE);

    // The logo is requested at size 128; if the resize helper returns null, the icon view is left
    // as it was.
    String logoUrl = FifeUrlUtils.addFifeResize("https://lh3.googleusercontent.com/4TR7dlSEhUdySTcbWWmSdTqgeoBkMntBcDw1LWqKlI9wSZOk1rqjcgFE6w1hyzFDbQM=w48-rw", 128);
    if (logoUrl != null) {
      imageLoader.load(logoUrl, iconView);
      imageLoader.startLoads();
    }
    buttonLabel = getContext().getString(2131886551);
    labelView.setText(buttonLabel);

    // Bind the app info
    appInfo = new TreeNode(new RequestBuilder(4003)
        .withPayload(trackingToken)
        .withName(appPackage)
        .withTag("com.google.android.apps.youtube.vr")
        .build());
    updateInstallState();
    // The listener keeps the status object current at this point; later event-driven refreshes
    // replace the field but not the listener.
    if (installState != null) {
      setOnClickListener(new VideoCardClickListener(this, installState));
    }
  }

  @Override
  public final void setTitle(String id) {
    appPackage = id;
  }

  @Override
  public final void setSubtitle(String content) {
    titleView.setText(content);
  }

  @Override
  public final void setDescription(String user) {
    subtitleView.setText(user);
  }

  @Override
  public final void setSource(String imageUrl) {
    // The thumbnail is requested at size 512; a null result from the resize helper skips the load.
    String cropUrl = FifeUrlUtils.addFifeResize(imageUrl, 512);
    if (cropUrl == null) {
      return;
    }
    imageLoader.load(cropUrl, thumbnailView);
    imageLoader.startLoads();
  }

  @Override
  public final void setDuration(@Nullable String duration) {
    // A null duration hides the view with INVISIBLE, keeping its space; an empty string is still
    // shown.
    if (duration == null) {
      durationView.setVisibility(View.INVISIBLE);
      return;
    }
    durationView.setText(duration);
    durationView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void setCountLabel(@Nullable String countLabel) {
    // A null label hides the view with INVISIBLE, keeping its space; an empty string is still
    // shown.
    if (countLabel == null) {
      actionView.setVisibility(View.INVISIBLE);
      return;
    }
    actionView.setText(countLabel);
    actionView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void setThumbnail(@Nullable byte[] trackingToken) {
    this.trackingToken = trackingToken;
  }

  private void updateInstallState() {
    // The status is dereferenced below without a null check, so the helper must return a value.
    installState = appStateSource.getInstallStatusForPackage(
        "com.google.android.apps.youtube.vr", /* flags= */ null);
    // An installed package with no pending upgrade hides the switcher. An installed package with
    // an upgrade, or a package that is not installed, shows child 0.
    boolean isUpToDate = installState.isInstalled() && !installState.isUpgrade();
    if (isUpToDate) {
      actionSwitcher.setVisibility(View.INVISIBLE);
    } else {
      if (TextUtils.isEmpty(null)) {
        actionSwitcher.setDisplayedChild(0);
      } else {
        statusView.setText(null);
        actionSwitcher.setDisplayedChild(1);
      }
      actionSwitcher.setVisibility(View.VISIBLE);
    }

    // appInfo is null until the first render, so an event that arrives earlier updates only the
    // switcher. After that, not installed maps to INSTALL, installed with an upgrade to UPDATE,
    // and installed without one to OPEN.
    if (appInfo != null) {
      ComponentAlignment componentAlignment;
      if (!installState.isInstalled()) {
        componentAlignment = ComponentAlignment.INSTALL;
      } else if (installState.isUpgrade()) {
        componentAlignment = ComponentAlignment.UPDATE;
      } else {
        componentAlignment = ComponentAlignment.OPEN;
      }

      ViewStateHelper.setAlignment(appInfo.getComponent(), componentAlignment);
    }
  }

  @Override
  @Nullable
  public final TreeNode getNode() {
    return appInfo;
  }
}
