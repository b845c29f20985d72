/*
 * Card view that shows an app icon under a brand badge, with one line of title text. Each
 * constructor hands the new view to the activity component's binder, and the three child views are
 * looked up once inflation finishes. The tree node in appInfo is exposed through getNode.
 */
package com.google.android.apps.vr.home.app.ui.applibrary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.CardBinder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.ImageLoadHelper;
import unnamed.NodeHolder;
import unnamed.TreeNode;

/**
 * Card layout with two stacked image views and a line of text.
 *
 * <p>The image views stack as follows:
 *
 * <ul>
 *   <li>Under image view: the app icon.
 *   <li>Top image view: the brand badge.
 * </ul>
 */
public class VrIconAppInfoCardView extends CardView implements NodeHolder {
  /**
   * This class never assigns it, so getNode returns null until outside code sets it.
   */
  public TreeNode appInfo;
  public ImageView badgeView;
  public TextView titleView;
  public ImageView iconView;
  public EventBus eventBus;
  public ImageLoadHelper imageLoader;

  public VrIconAppInfoCardView(Context context) {
    // The binder runs right after the superclass constructor, so every construction path is bound
    // the same way.
    super(context);
    ((CardBinder) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public VrIconAppInfoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((CardBinder) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public VrIconAppInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((CardBinder) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    // Children exist only after inflation, so the view fields stay null until this callback has
    // run.
    super.onFinishInflate();
    iconView = (ImageView) findViewById(2131689755);
    badgeView = (ImageView) findViewById(2131689756);
    titleView = (TextView) findViewById(2131689775);
  }

  @Override
  @Nullable
  public final TreeNode getNode() {
    return appInfo;
  }
}
