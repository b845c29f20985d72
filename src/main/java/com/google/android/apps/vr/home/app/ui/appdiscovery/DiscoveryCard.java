/*
 * Shows one promoted app as a clickable card, with a DiscoveryWindow for images and a title view,
 * both found after inflation. bindContent turns an AppContent into DiscoveryMetadata, and a click
 * posts that metadata as AppLaunchData on the EventBus. While attached, the card listens for
 * package-added and app-update events. It then rebuilds its title, its content description and the
 * user-action level on its tree node from the content field.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.AppContent;
import unnamed.AppLaunchData;
import unnamed.AppUpdateEvent;
import unnamed.ComponentAlignment;
import unnamed.DiscoveryCardVisitor;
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
import org.greenrobot.eventbus.Subscribe;
import unnamed.TreeNode;

/** View for a discovery card which showcases an App. */
public class DiscoveryCard extends CardView implements View.OnClickListener, NodeHolder {
  public static final String TAG = DiscoveryCard.class.getSimpleName();
  @Nullable public TreeNode visualElement;
  public DiscoveryMetadataCreator metadataFactory;
  public EventBus eventBus;

  public DiscoveryWindow window;
  public TextView titleView;
  @Nullable public AppContent content;
  @Nullable public DiscoveryMetadata metadata;

  public DiscoveryCard(Context context) {
    super(context);
    ((DiscoveryCardVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoveryCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((DiscoveryCardVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoveryCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((DiscoveryCardVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    int parallaxMaxShift =
        getResources().getDimensionPixelSize(R.dimen.discovery_card_parallax_max_shift);
    window = findViewById(R.id.window);
    // Both parallax directions are turned off, so the window counts this as a small layout and
    // creates at most two image layers.
    window.configure(
        ParallaxConfig.defaults()
            .setVerticalParallaxOffset(parallaxMaxShift)
            .setVerticalParallaxEnabled(false)
            .setHorizontalParallaxEnabled(false)
            .build());
    titleView = findViewById(R.id.app_title);
    setOnClickListener(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Guarded because EventBus rejects a second registration of the same subscriber, and a view
    // can be attached more than once.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Unregisters before the parent detach, so events stop reaching a detached card.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    super.onDetachedFromWindow();
  }

  @Override
  public void onClick(View v) {
    // Without metadata the click is ignored entirely: no node click is dispatched and no launch is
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
    // Refreshes only when the added package name equals content.details.region. Other packages,
    // and a card with no content, are ignored.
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
    // Fails when details or detail is null or the region is empty, and clears metadata so that
    // clicks become no-ops. Only metadata is written and the content field is left as it was.
    // Unlike the slide version, this does not call applyUserAction, so callers do that themselves,
    // as refreshStatus does.
    if (content.details == null
        || content.detail == null
        || TextUtils.isEmpty(content.details.region)) {
      metadata = null;
      return false;
    }

    metadata = metadataFactory.createMetadata(content);
    return true;
  }

  private void refreshStatus() {
    if (content == null) {
      Log.e(TAG, "Unable to update app status: null content");
      return;
    }

    // On failure content is set to null, so later events stop at the null-content check and do not
    // retry.
    if (bindContent(content)) {
      titleView.setText(metadata.titleText);
      setContentDescription(metadata.contentDescription);
      applyUserAction();
    } else {
      Log.e(TAG, "Unable to update app status: creation of metadata failed");
      content = null;
    }
  }

  public final void applyUserAction() {
    // Without metadata the node is tagged UNKNOWN_USER_ACTION. Missing details and rating objects
    // are created first so the level can always be written, and nothing happens when no node is
    // bound.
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

  @Override
  public final TreeNode getNode() {
    return visualElement;
  }
}
