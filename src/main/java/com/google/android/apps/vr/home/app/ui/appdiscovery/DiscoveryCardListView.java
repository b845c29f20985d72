/*
 * A RecyclerView for a list of discovery cards. Its adapter and optional tree node come from
 * fields not assigned here, after each constructor passes the view to the activity component, cast
 * to CardListCallback, through bind. The adapter is installed once inflation finishes, and every
 * layout manager set on the view also gets a CardListScrollListener.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.CardListCallback;
import unnamed.CardListScrollListener;
import unnamed.DiscoveryCardAdapter;
import unnamed.FieldInjector;
import unnamed.NodeHolder;
import unnamed.PaginationHelper;
import unnamed.TreeNode;

/** A view embedding a recycler view intended for setting up a list of cards. */
public class DiscoveryCardListView extends RecyclerView implements NodeHolder {
  public static final String TAG = DiscoveryCardListView.class.getSimpleName();
  public PaginationHelper scrollHelper;
  @Nullable public TreeNode visualElement;
  public boolean pendingScroll;
  public DiscoveryCardAdapter adapter;

  public DiscoveryCardListView(Context context) {
    super(context);
    ((CardListCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoveryCardListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((CardListCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public DiscoveryCardListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((CardListCallback) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Constructors run before this, so the adapter field has already been through bind.
    setAdapter(adapter);
  }

  @Override
  public void setLayoutManager(LayoutManager layout) {
    super.setLayoutManager(layout);
    // The cast requires a LinearLayoutManager; any other type throws ClassCastException after
    // super has already installed it. Each call adds one more scroll listener, so setting a
    // manager twice leaves two attached.
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
    addOnScrollListener(new CardListScrollListener(this, linearLayoutManager));
  }

  @Override
  public final TreeNode getNode() {
    return visualElement;
  }
}
