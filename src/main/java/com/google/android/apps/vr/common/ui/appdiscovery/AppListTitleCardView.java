/*
 * Card view for a section heading: each constructor injects its fields through the activity's
 * AppListTitleCardComponent, and once inflation finishes the title and more-link text views are
 * looked up from the card's children.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FieldInjector;

import unnamed.AppListTitleCardComponent;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;
import unnamed.StringResources;

/**
 * Small card that shows the title for a section and a "more" link.
 */
public class AppListTitleCardView extends CardView {
  private static final String TAG = AppListTitleCardView.class.getSimpleName();


  @Inject public EventBus registry;
  public TextView title;
  public TextView moreLink;

  /**
   * Every constructor casts the activity component found for the context to
   * AppListTitleCardComponent, so the card works only inside activities whose component has that
   * type.
   */
  public AppListTitleCardView(Context context) {
    super(context);
    ((AppListTitleCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppListTitleCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppListTitleCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppListTitleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((AppListTitleCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // These lookups need the inflated children, so title and moreLink stay null until
    // onFinishInflate has run.
    title =  (TextView) findViewById(StringResources.title);
    moreLink = (TextView) findViewById(StringResources.more);
  }
}
