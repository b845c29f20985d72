/*
 * Shows one promoted app as a clickable slide with a parallax DiscoveryWindow, a title and an
 * optional subtitle view. bindContent derives DiscoveryMetadata from an AppContent and also writes
 * the user-action level onto the bound tree node. A click posts that metadata as AppLaunchData.
 * While attached, the slide listens on the EventBus for package-added and app-update events and
 * rebinds from its content field.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppContent;
import unnamed.AppLaunchData;
import unnamed.AppUpdateEvent;
import unnamed.ComponentAlignment;
import unnamed.DiscoveryMetadata;
import unnamed.DiscoveryMetadataCreator;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.ItemInfo;
import unnamed.ListItem;
import unnamed.NodeHolder;
import unnamed.PackageAddedEvent;
import unnamed.ParallaxConfig;
import unnamed.Rating;
import unnamed.SlideCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TreeNode;

/**
 * An app-discovery slide.
 *
 * <p>The slide acts as a click-able button that can guide you to the launch-path for the app it's
 * promoting.
 */
public class DiscoverySlide extends LinearLayout implements View.OnClickListener, NodeHolder {

  public static final String TAG = DiscoverySlide.class.getSimpleName();
  @Nullable public TreeNode visualElement;

  public DiscoveryMetadataCreator metadataFactory;
  public EventBus eventBus;

  public DiscoveryWindow window;
  public TextView titleView;
  @Nullable public TextView subtitleView;
  @Nullable public AppContent content;
  @Nullable public DiscoveryMetadata metadata;

  public DiscoverySlide(Context context) {
    super(context);
    ((SlideCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoverySlide(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((SlideCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoverySlide(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((SlideCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    int parallaxMaxShift =
        getResources().getDimensionPixelSize(R.dimen.discovery_slide_parallax_max_shift);
    window = findViewById(R.id.window);
    // Both parallax directions are on, so the window counts this as a large layout with one
    // ImageView per configured layer. Background layers are scaled 1.65 and the foreground layer
    // 1.25.
    window.configure(
        ParallaxConfig.defaults()
            .setBackgroundImageScale(1.65f)
            .setForegroundImageScale(1.25f)
            .setVerticalParallaxOffset(parallaxMaxShift)
            .setHorizontalParallaxEnabled(true)
            .setVerticalParallaxEnabled(true)
            .setVerticalParallaxOffset(getTop() + getPaddingTop())
            .build());
    titleView = findViewById(R.id.app_title);
    // The view with id title serves as the subtitle here, while app_title holds the main title.
    subtitleView = findViewById(R.id.title);

    setOnClickListener(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Guarded because EventBus rejects a second registration of the same subscriber across
    // repeated attaches.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Unregistered before the super detach, so events stop reaching a detached slide.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    super.onDetachedFromWindow();
  }

  @Override
  public void onClick(View v) {
    // A slide without metadata ignores clicks: no node click is dispatched and no launch event is
    // posted.
    if (metadata == null) {
      return;
    }

    if (visualElement != null) {
      visualElement.dispatchClick();
    }

    eventBus.post(new AppLaunchData(metadata));
  }

  @Subscribe
  public void onEvent(PackageAddedEvent event) {
    // Only an added package whose name matches content.details.region triggers a refresh.
    if (event.packageName != null
        && content != null
        && event.packageName.equals(content.details.region)) {
      refreshStatus();
    }
  }

  @Subscribe
  public void onEvent(AppUpdateEvent event) {
    refreshStatus();
  }

  public final boolean bindContent(AppContent content) {
    // Rejects content with a null details or detail or an empty region, and clears metadata. On
    // success it also calls applyUserAction, so the node's level is updated here and refreshStatus
    // does not call it again. The content field itself is not assigned.
    if (content.details == null
        || content.detail == null
        || TextUtils.isEmpty(content.details.region)) {
      metadata = null;
      return false;
    }

    metadata = metadataFactory.createMetadata(content);
    applyUserAction();
    return true;
  }

  public final void applyUserAction() {
    // Defaults to UNKNOWN_USER_ACTION without metadata. Details and rating are created on demand
    // so the level write never meets a null, and an unbound node is left alone.
    ComponentAlignment userAction = ComponentAlignment.UNKNOWN_USER_ACTION;
    if (metadata != null) {
      userAction = metadata.userAction;
    }

    if (visualElement != null) {
      ListItem listItem = visualElement.getComponent();
      if (listItem.details == null) {
        listItem.details = new ItemInfo();
      }
      if (listItem.details.rating == null) {
        listItem.details.rating = new Rating();
      }
      listItem.details.rating.level = userAction;
    }
  }

  private void refreshStatus() {
    if (content == null) {
      Log.e(TAG, "Unable to update app status: null content");
      return;
    }

    // On failure content is set to null, so later events log and return early instead of
    // rebuilding.
    if (bindContent(content)) {
      titleView.setText(metadata.titleText);
      setContentDescription(metadata.contentDescription);
    } else {
      Log.e(TAG, "Unable to update app status: creation of metadata failed");
      content = null;
    }
  }

  @Override
  public final TreeNode getNode() {
    return visualElement;
  }
}
