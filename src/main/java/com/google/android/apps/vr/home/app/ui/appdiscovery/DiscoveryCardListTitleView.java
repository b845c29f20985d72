/*
 * Holds the title, action and subtitle text views of a card list's header, looked up by id after
 * inflation. Each constructor passes the view to the activity component, cast to
 * TitleViewCallback, through bind. The eventBus and headerConfig fields are not assigned within
 * the class itself, and unlike the other title views this one exposes no tree node.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.TitleViewCallback;

public class DiscoveryCardListTitleView extends FrameLayout {
  private static final String TAG = DiscoveryCardListTitleView.class.getSimpleName();
  public EventBus eventBus;
  public GConfigManager headerConfig;

  public TextView titleView;
  public TextView actionView;
  public TextView subtitleView;

  public DiscoveryCardListTitleView(Context context) {
    super(context);
    ((TitleViewCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoveryCardListTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((TitleViewCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoveryCardListTitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((TitleViewCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleView = findViewById(R.id.title);
    // Null if the inflated layout has no action_view child.
    actionView = findViewById(R.id.action_view);
    subtitleView = findViewById(R.id.subtitle);
  }
}
