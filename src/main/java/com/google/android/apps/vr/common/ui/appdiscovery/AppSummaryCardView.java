/*
 * Compact card showing an app's icon, title, user rating and price. Each constructor injects
 * dependencies through the activity's AppSummaryCardComponent, and onFinishInflate binds the child
 * views. While attached, the card is registered with the event bus so its onEvent handler re-runs
 * refreshStatus. That method re-checks whether the app is installed and switches the price text
 * between an open label and the formatted price.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FieldInjector;

import unnamed.App;
import unnamed.AppLoader;
import unnamed.AppStrings;
import unnamed.AppSummaryCardComponent;
import unnamed.ContentStrings;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;
import unnamed.InstallChecker;
import unnamed.PriceFormatter;
import unnamed.StringResources;

/**
 * Compact summary app card, used in a list.
 */
public class AppSummaryCardView extends CardView {

  @Inject public AppLoader appLoader;
  @Inject public PriceFormatter priceFormatter;
  @Inject public ContentStrings appStatusListener;
  @Inject public EventBus registry;
  @Inject public InstallChecker installChecker;
  /**
   * Must be set before refreshStatus runs, since that method reads its package name.
   */
  public @Nullable App app;
  /**
   * Cached result of the latest install check made by refreshStatus.
   */
  public boolean installed;
  public ImageView iconImage;
  public TextView titleText;
  public TextView userRatingText;
  public TextView priceText;

  public AppSummaryCardView(Context context) {
    super(context);
    ((AppSummaryCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppSummaryCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppSummaryCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((AppSummaryCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The card is registered only between attach and detach, so a detached card stops being a
    // subscriber.
    registry.register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    registry.unregister(this);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Child lookups need the inflated layout; these fields stay null until this point.
    iconImage = (ImageView) findViewById(StringResources.icon);
    titleText = (TextView) findViewById(StringResources.title);
    userRatingText = (TextView) findViewById(StringResources.user_rating);
    priceText = (TextView) findViewById(StringResources.price);
  }


  /**
   * Update app status if the status changed.
   */
  public void onEvent(UpdateAppStatusEvent updateAppStatusEvent) {
    refreshStatus();
  }

  /**
   * Refreshes the install state and updates the price text to show either
   * the open-app label or the app's price.
   */
  public final void refreshStatus() {
    // An installed package gets the open-app label even when the app has a price.
    installed = installChecker.isInstalled(app.packageName);
    if (installed) {
      priceText.setText(AppStrings.open_app_button);
    } else {
      priceText.setText(PriceFormatter.formatPrice(app));
    }
  }

}
