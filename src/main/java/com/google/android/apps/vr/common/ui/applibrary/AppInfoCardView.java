/*
 * Card view for one app that gets an event bus injected from its activity's component when it is
 * built. Once its children are inflated, it looks up the app name text view and the app icon image
 * view so other code can fill them in.
 */
package com.google.android.apps.vr.common.ui.applibrary;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FieldInjector;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppLibraryComponent;
import unnamed.AppLibraryIds;
import unnamed.Injected;

/**
 * A card view that shows an app's name and icon.
 */
public class AppInfoCardView extends CardView {
  @Injected
  public EventBus presenter;

  public ImageView appIconView;
  public TextView appNameView;

  public AppInfoCardView(Context context) {
    // All three constructors run the same injection, and the cast throws ClassCastException if the
    // context's component is not an AppLibraryComponent.
    super(context);
    ((AppLibraryComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppInfoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppLibraryComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((AppLibraryComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The lookups are done here and not in the constructors because child views exist only after
    // inflation finishes, so both view fields stay null until this runs.
    appNameView = (TextView) findViewById(AppLibraryIds.app_name);
    appIconView = (ImageView) findViewById(AppLibraryIds.app_icon);
  }

}
