/*
 * Holds a title and a subtitle text view for a list of apps and exposes an optional tree node
 * through NodeHolder. Each constructor passes the view to the activity component, cast to
 * TitleViewVisitor, through bind, and the public fields are not assigned inside this class. The
 * two text views are looked up only once inflation finishes.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.NodeHolder;
import unnamed.TitleViewVisitor;
import unnamed.TreeNode;

/** Displays the title of a list-view that shows apps. */
public class AppListTitleView extends FrameLayout implements NodeHolder {
  private static final String TAG = AppListTitleView.class.getSimpleName();
  @Nullable public TreeNode visualElement;
  public EventBus eventBus;

  public TextView titleView;
  public TextView subtitleView;

  public AppListTitleView(Context context) {
    super(context);
    ((TitleViewVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public AppListTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((TitleViewVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  public AppListTitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((TitleViewVisitor) FieldInjector.getActivityComponent(context)).bind(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The lookups happen here rather than in the constructors because the children exist only
    // after inflation. Either field is null if the layout lacks that id.
    titleView = findViewById(R.id.title);
    subtitleView = findViewById(R.id.subtitle);
  }

  @Override
  public final TreeNode getNode() {
    return visualElement;
  }
}
