/*
 * Card view that renders a promo video: an icon, a badge image, a title and a subtitle. setTags
 * derives the two image URLs from the category array through PromoCardText, using one square size
 * dimension. render binds the card through the DescriptionLoadCallback set by setCallback, then
 * clears the old images and loads the new ones when both URLs are present. While attached, the
 * card listens on the EventBus, and an AppUpdateEvent rebinds its click. getNode always returns
 * null.
 */
package com.google.android.apps.vr.home.app.ui.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.AppInfo2;
import unnamed.AppUpdateEvent;
import unnamed.DescriptionLoadCallback;
import unnamed.DescriptionView;
import unnamed.DiscoveryMetadata;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.ImageLoadHelper;
import unnamed.ViewState;
import unnamed.NodeHolder;
import unnamed.PackageAddedEvent;
import unnamed.PromoCardText;
import unnamed.PromoVideoCardCallback;
import unnamed.PromoVideoCardClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TreeNode;

/**
 * The render view for promo video cards.
 */
public class PromoVideoCardView extends CardView implements DescriptionView, NodeHolder {
  private static final String TAG = PromoVideoCardView.class.getSimpleName();

  /**
   * Must be set through setCallback before render or an AppUpdateEvent arrives, since bindClick
   * calls it without a null check.
   */
  private DescriptionLoadCallback cardBinder;
  private ImageView iconView, badgeView;
  private TextView titleView, subtitleView;
  @Nullable
  public DiscoveryMetadata actionHandler;
  /**
   * Both are written only by setTags, and both must be non-null for render to load any image.
   */
  private String iconUrl, badgeUrl;
  public ImageLoadHelper imageLoader;
  public EventBus eventBus;

  public PromoVideoCardView(Context context) {
    super(context);
    ((PromoVideoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public PromoVideoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((PromoVideoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public PromoVideoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((PromoVideoCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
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
    // Unregistering before the superclass detach stops events from reaching the card once it is
    // off screen.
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
    titleView = (TextView) findViewById(2131689556);
    subtitleView = (TextView) findViewById(2131689826);
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(AppUpdateEvent event) {
    bindClick();
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(@Nullable PackageAddedEvent event) {}

  @Override
  @Nullable
  public final TreeNode getNode() {
    return null;
  }

  @Override
  public final void render() {
    // Binding comes first, so the click listener is installed even when no images can load.
    bindClick();

    // Clearing the drawables and cancelling pending loads keeps a reused card from showing the
    // previous video's images.
    iconView.setImageDrawable(null);
    badgeView.setImageDrawable(null);
    imageLoader.cancelAll();

    if (badgeUrl == null || iconUrl == null) {
      return;
    }

    imageLoader.load(iconUrl, iconView);
    imageLoader.load(badgeUrl, badgeView);
    imageLoader.startLoads();
  }

  @Override
  public final void setTitle(String status) {
    // Unlike in PromoCardView, the title string is displayed here rather than stored.
    titleView.setText(status);
  }

  @Override
  public final void setSubtitle(String brand) {
    subtitleView.setText(brand);
  }

  @Override
  public final void setCallback(DescriptionLoadCallback callback) {
    cardBinder = callback;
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
    // The badge URL is taken from PromoCardText.title and the icon URL from its subtitle; they are
    // used as given, without resizing.
    badgeUrl = promoCardText.title;
    iconUrl = promoCardText.subtitle;
  }

  private void bindClick() {
    // The callback is given this card and the current actionHandler, which may be null, before a
    // new click listener replaces the old one.
    cardBinder.onLoaded(this, actionHandler);
    setOnClickListener(new PromoVideoCardClickListener(this));
  }
}
