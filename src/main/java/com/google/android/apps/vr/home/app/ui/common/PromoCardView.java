/*
 * Card view that renders a promo: an icon, a badge image and a title. setTags derives the two
 * image URLs from the category array through PromoCardText, using one square size dimension.
 * render binds the card through the CardLoadCallback set by setCallback, clears the old images and
 * loads the new ones when both URLs are present. While attached, the card listens on the EventBus
 * and rebinds its click on every AppUpdateEvent and on a PackageAddedEvent that matches targetId.
 * getNode always returns null.
 */
package com.google.android.apps.vr.home.app.ui.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.AppInfo2;
import unnamed.CardLoadCallback;
import unnamed.CardView2;
import unnamed.DiscoveryMetadata;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.ImageLoadHelper;
import unnamed.ViewState;
import unnamed.NodeHolder;
import unnamed.PackageAddedEvent;
import unnamed.AppUpdateEvent;
import unnamed.PromoCardCallback;
import unnamed.PromoCardClickListener;
import unnamed.PromoCardText;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TreeNode;

/** The render view for promo cards. */
public class PromoCardView extends CardView implements CardView2, NodeHolder {
  private static final String TAG = PromoCardView.class.getSimpleName();

  public ImageLoadHelper imageLoader;
  private ImageView iconView;
  private ImageView badgeView;
  private TextView titleView;
  private String iconUrl;
  private String badgeUrl;
  public DiscoveryMetadata actionHandler;
  /**
   * Written by setTitle and compared against PackageAddedEvent.packageName; it is never displayed.
   */
  private String targetId;
  public EventBus eventBus;
  /**
   * Must be set through setCallback before render or any bus event, since bindClick calls it
   * without a null check.
   */
  private CardLoadCallback cardBinder;

  public PromoCardView(Context context) {
    super(context);
    ((PromoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public PromoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((PromoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public PromoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((PromoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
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

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    iconView = (ImageView) findViewById(2131689879);
    badgeView = (ImageView) findViewById(2131689880);
    titleView = (TextView) findViewById(2131689881);
  }

  @Override
  public final void render() {
    // Binding comes first, so the click listener is in place even when the image URLs are missing.
    bindClick();

    // Old images are cleared and pending loads cancelled, so a reused card does not show the
    // previous promo.
    iconView.setImageDrawable(null);
    badgeView.setImageDrawable(null);
    imageLoader.cancelAll();

    // Both URLs come from setTags; if it has not run, or either value is null, the image views
    // stay empty.
    if (badgeUrl == null || iconUrl == null) {
      return;
    }

    imageLoader.load(iconUrl, iconView);
    imageLoader.load(badgeUrl, badgeView);
    imageLoader.startLoads();
  }

  @Override
  public final void setTitle(String status) {
    targetId = status;
  }

  @Override
  public final void setSubtitle(String brand) {
    // The value passed as brand is the text shown in the title view.
    titleView.setText(brand);
  }

  @Override
  public final void setCallback(CardLoadCallback presenter) {
    cardBinder = presenter;
  }

  @Override
  public final void setData(@Nullable DiscoveryMetadata handler) {
    actionHandler = handler;
  }

  @Override
  public final void setTags(AppInfo2[] categories) {
    // One dimension is copied into all three ViewState values, so a size of 300 px gives 300, 300
    // and 300.
    int imageSize = getResources().getDimensionPixelSize(2131624533);
    ViewState sizeSpec = new ViewState();
    sizeSpec.valueA = imageSize;
    sizeSpec.valueB = imageSize;
    sizeSpec.valueC = imageSize;
    PromoCardText promoCardText = new PromoCardText(sizeSpec, categories);
    // The badge URL is taken from PromoCardText.title and the icon URL from its subtitle; render
    // uses them without any further resizing.
    badgeUrl = promoCardText.title;
    iconUrl = promoCardText.subtitle;
  }

  @Override
  @Nullable
  public final TreeNode getNode() {
    // This card carries no tree node.
    return null;
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(AppUpdateEvent event) {
    bindClick();
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(@Nullable PackageAddedEvent event) {
    // Only an event for the package stored by setTitle triggers a rebind; a null event or a null
    // targetId is ignored.
    if (targetId != null && event != null && targetId.equals(event.packageName)) {
      bindClick();
    }
  }

  private void bindClick() {
    // The callback is given this card and the current actionHandler, which may be null, before a
    // new click listener replaces the old one.
    cardBinder.onLoaded(this, actionHandler);
    setOnClickListener(new PromoCardClickListener(this));
  }
}
