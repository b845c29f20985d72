/*
 * Card that hosts a RecyclerView of app summaries: the constructor injects the adapter, then
 * onFinishInflate finds the list, gives it a horizontal layout and attaches that adapter.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.FieldInjector;

import unnamed.AppSummaryAdapter;
import unnamed.AppSummaryListCardComponent;
import javax.inject.Inject;
import unnamed.StringResources;

/**
 * Wrapper to put an app summary list in a CardView.
 */
public class AppSummaryListCardView extends CardView {

  /**
   * Injected before inflation completes, so it is already available when onFinishInflate attaches
   * it to the list.
   */
  @Inject public AppSummaryAdapter adapter;
  private RecyclerView list;

  public AppSummaryListCardView(Context context) {
    super(context);
    ((AppSummaryListCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppSummaryListCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppSummaryListCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppSummaryListCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((AppSummaryListCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    list = (RecyclerView) findViewById(StringResources.app_summary_list);
    // Horizontal and not reversed, so the items form one sideways-scrolling row with the first
    // item at the start.
    list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
        false));
    list.setAdapter(adapter);
  }
}
