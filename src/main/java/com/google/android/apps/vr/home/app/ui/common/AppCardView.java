/*
 * Card view that renders one app: icon, badge, title, subtitle, description, and an optional
 * status line and action label. A ContentPresenter given through setPresenter drives it, mostly
 * through the ContentView setters, which either write text straight into a child view or store a
 * value for later. bindCard presents the card with the stored actionHandler, rechecks subtitle
 * visibility and installs a fresh click listener. clear calls bindCard and then reloads the icon
 * and badge images from the stored URLs. While attached, the card listens on the EventBus and
 * rebinds on every AppUpdateEvent and on a PackageAddedEvent that matches targetId.
 */
package com.google.android.apps.vr.home.app.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.AppCardCallback;
import unnamed.AppCardClickListener2;
import unnamed.AppCardLayoutListener;
import unnamed.AppUpdateEvent;
import unnamed.ContentPresenter;
import unnamed.ContentView;
import unnamed.DetailsBinder;
import unnamed.DiscoveryMetadata;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.FifeUrlUtils;
import unnamed.ImageLoadHelper;
import unnamed.NodeHolder;
import unnamed.PackageAddedEvent;
import unnamed.SwitcherBounds;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TreeNode;

/** The render view for an application. */
public class AppCardView extends CardView implements ContentView, NodeHolder {
  private static final String TAG = AppCardView.class.getSimpleName();

  public ImageLoadHelper imageLoader;
  private ImageView iconView;
  private ImageView badgeView;
  private TextView titleView;
  private TextView subtitleView;
  private TextView descriptionView;
  /**
   * Nullable because setHint and setIcon both allow for a layout without these views.
   */
  @Nullable private TextView statusView;
  @Nullable private TextView actionView;
  @Nullable public TreeNode appInfo;
  public FifeUrlUtils urlBuilder;
  public DetailsBinder dataBinder;
  public EventBus eventBus;
  /**
   * Set together with badgeUrl by setLabel, and used only on the next clear; images load only when
   * both URLs are non-null.
   */
  private String iconUrl;
  private String badgeUrl;
  public DiscoveryMetadata actionHandler;
  /**
   * Written by showSubtitle and read only by isEnabled.
   */
  private String appId;
  /**
   * Written by setStatus; a PackageAddedEvent whose packageName equals it triggers a rebind.
   */
  private String targetId;
  /**
   * Must be set through setPresenter before clear or any bus event, since bindCard calls it
   * without a null check.
   */
  private ContentPresenter cardBinder;

  public AppCardView(Context context) {
    super(context);
    ((AppCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public AppCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  public AppCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((AppCardCallback) FieldInjector.getActivityComponent(context)).accept(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The check avoids registering twice, which EventBus rejects with an exception, if the view is
    // attached again.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Unregistering on detach stops events from reaching a card that is off screen, and keeps the
    // bus from holding a reference to it.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    iconView = (ImageView) findViewById(2131689755);
    badgeView = (ImageView) findViewById(2131689756);
    titleView = (TextView) findViewById(2131689556);
    subtitleView = (TextView) findViewById(2131689760);
    descriptionView = (TextView) findViewById(2131689762);
    statusView = (TextView) findViewById(2131689759);
    actionView = (TextView) findViewById(2131689763);
    // The listener is created with this card and is called on every layout change of the
    // description view.
    descriptionView.addOnLayoutChangeListener(new AppCardLayoutListener(this));
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(AppUpdateEvent event) {
    bindCard();
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(PackageAddedEvent event) {
    // A null targetId or a null event leaves the card untouched, as does an event whose
    // packageName is null, because equals returns false for null.
    if (targetId != null && event != null && targetId.equals(event.packageName)) {
      bindCard();
    }
  }

  private void bindCard() {
    // Presenting comes first, so the visibility check below reads the subtitle as it stands after
    // the presenter has run.
    cardBinder.present(this, actionHandler);
    updateSubtitleVisibility();
    setOnClickListener(new AppCardClickListener2(this));
  }

  /**
   * Hides the subtitle if it overlaps the description and is wider than the minimum width;
   * otherwise shows it. An empty subtitle is always hidden.
   */
  public final void updateSubtitleVisibility() {
    if (TextUtils.isEmpty(subtitleView.getText())) {
      subtitleView.setVisibility(View.INVISIBLE);
      return;
    }

    Rect subtitleBounds = new Rect();
    Rect descriptionBounds = new Rect();
    // getHitRect gives bounds in the parent's coordinates, so the two rectangles can be compared
    // directly.
    subtitleView.getHitRect(subtitleBounds);
    descriptionView.getHitRect(descriptionBounds);

    int minSubtitleWidth = getResources().getDimensionPixelSize(2131624014);
    // intersect shrinks subtitleBounds to the overlap, so width() is the width of the overlap. For
    // example, a subtitle spanning 0 to 200 and a description spanning 150 to 400 overlap by 50;
    // with a minimum of 40 the subtitle is hidden.
    boolean hideSubtitle =
        subtitleBounds.intersect(descriptionBounds) && subtitleBounds.width() > minSubtitleWidth;
    subtitleView.setVisibility(hideSubtitle ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public final void clear() {
    bindCard();
    // Read before the URL checks, but used only when both URLs are present.
    int iconSize = getResources().getDimensionPixelSize(2131624558);
    // Old drawables are cleared and pending loads cancelled before anything new is queued.
    // Otherwise a reused card could show the previous app's images, or receive its late loads.
    iconView.setImageDrawable(null);
    badgeView.setImageDrawable(null);
    imageLoader.cancelAll();

    if (badgeUrl == null || iconUrl == null) {
      return;
    }

    // Icon and badge are both requested at the same pixel size and with the same crop bounds.
    String iconUrlWithCrop =
        urlBuilder.addFifeResizeAndCrop(iconUrl, iconSize, SwitcherBounds.BOUNDS);
    String badgeUrlWithCrop =
        urlBuilder.addFifeResizeAndCrop(badgeUrl, iconSize, SwitcherBounds.BOUNDS);

    // If the resize helper returns null for either URL, neither image loads and both views stay
    // empty.
    if (iconUrlWithCrop == null || badgeUrlWithCrop == null) {
      return;
    }

    // Both requests are queued first and then started together by startLoads.
    imageLoader.load(iconUrlWithCrop, iconView);
    imageLoader.load(badgeUrlWithCrop, badgeView);
    imageLoader.startLoads();
  }

  @Override
  public final boolean isEnabled(String packageName) {
    // TextUtils.equals treats two nulls as equal, so a card with no appId matches a null package
    // name.
    return TextUtils.equals(appId, packageName);
  }

  @Override
  public final void showSubtitle(String rating) {
    // The value is only stored; isEnabled compares package names against it.
    appId = rating;
  }

  @Override
  public final void setStatus(String status) {
    // The value is not displayed; it is the package name that PackageAddedEvent is matched
    // against.
    targetId = status;
  }

  @Override
  public final void showLink(String brand) {
    titleView.setText(brand);
  }

  @Override
  public final void setErrorMessage(String description) {
    descriptionView.setText(description);
  }

  @Override
  public final void setPresenter(ContentPresenter presenter) {
    cardBinder = presenter;
  }

  @Override
  public final void showResult(@Nullable DiscoveryMetadata handler) {
    actionHandler = handler;
  }

  @Override
  public final void showToast(String rating) {
    subtitleView.setText(rating);
    // The content description is formatted from a string resource, with the rating as its
    // argument.
    subtitleView.setContentDescription(getResources().getString(2131886502, rating));
  }

  @Override
  public final void setHint(@Nullable String state) {
    if (statusView == null) {
      return;
    }
    // A null or empty state hides the status view with INVISIBLE, so its layout space is kept.
    if (!TextUtils.isEmpty(state)) {
      statusView.setVisibility(View.VISIBLE);
      statusView.setText(state);
      return;
    }
    statusView.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void setIcon(String purchaseDescription, @Nullable BitmapDrawable icon) {
    if (actionView != null) {
      actionView.setText(purchaseDescription);
      // The icon goes in the end slot, which is relative to layout direction; a null icon removes
      // any drawable already there.
      actionView.setCompoundDrawablesRelative(null, null, icon, null);
    }
  }

  @Override
  public final void setLabel(String badgeUrl, String iconUrl) {
    // The URLs are only stored here; the images change on the next call to clear.
    this.badgeUrl = badgeUrl;
    this.iconUrl = iconUrl;
  }

  @Override
  public final void setDescription(@Nullable String developer, @Nullable String packageName) {}

  @Override
  public final void setTarget(@Nullable TreeNode target) {
    // This is the node that getNode returns.
    appInfo = target;
  }

  @Override
  @Nullable
  public final TreeNode getNode() {
    return appInfo;
  }
}
