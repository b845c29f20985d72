/*
 * A RecyclerView for a list of app summaries; each constructor passes it to the activity
 * component, cast to SummaryListViewVisitor, through bind, and the adapter field is installed once
 * inflation finishes.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.AppListAdapter;
import unnamed.FieldInjector;
import unnamed.NodeHolder;
import unnamed.SummaryListViewVisitor;
import unnamed.TreeNode;

/** A view embedding a recycler view intended for setting up a list of apps. */
public class AppSummaryListView extends RecyclerView implements NodeHolder {
  public AppListAdapter adapter;
  @Nullable public TreeNode visualElement;

  public AppSummaryListView(Context context) {
    super(context);
    ((SummaryListViewVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public AppSummaryListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((SummaryListViewVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public AppSummaryListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((SummaryListViewVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Constructors always run before onFinishInflate, so whatever bind placed in adapter is
    // already set. A null adapter leaves the list without one.
    setAdapter(adapter);
  }

  @Override
  public final TreeNode getNode() {
    // Returns null when no node was bound.
    return visualElement;
  }
}
