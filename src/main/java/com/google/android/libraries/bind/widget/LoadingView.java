/*
 * A full-size frame that fills itself with a fixed loading layout and forwards any bound data to a
 * ViewBinder.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.DataBinder;
import unnamed.DataHolder2;
import unnamed.ViewBinder;

/**
 * A view that inflates the loading layout and binds to data.
 */
public class LoadingView extends FrameLayout implements DataBinder {

  private final ViewBinder bindingHelper;

  public LoadingView(Context context) {
    this(context, null, 0);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Loading layout resource
    inflate(context, 2131034160, this);
    // Match-parent params are set on the view itself after inflation, so it asks to fill its
    // parent in both directions.
    setLayoutParams(new FrameLayout
            .LayoutParams(/* width= */ ViewGroup.LayoutParams.MATCH_PARENT, /* height= */
            ViewGroup.LayoutParams.MATCH_PARENT));

    bindingHelper = new ViewBinder(context, attrs, this);
  }

  @Override
  public final void bindData(DataHolder2 holder) {
    // Binding does nothing beyond the helper, and the inflated loading content is not updated from
    // the holder.
    bindingHelper.bind(holder);
  }
}
