/*
 * Header for a checklist step that inflates its layout into itself on construction and lets
 * callers set the title from a string resource afterwards.
 */
package com.google.android.apps.vr.home.setup.checklist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.Ids;
import unnamed.Layouts;

/**
 * Header view containing an image and title text for the checklist.
 */
public class ChecklistHeaderView extends FrameLayout {

  public ChecklistHeaderView(Context context) {
    super(context);
    inflateLayout();
  }

  public ChecklistHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public ChecklistHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflateLayout();
  }

  private final void inflateLayout() {
    LayoutInflater.from(getContext()).inflate(Layouts.checklist_header, this);
  }

  /**
   * Looks up the title TextView in the inflated layout on each call, so it relies on a constructor
   * having run inflateLayout; titleId is a string resource id.
   */
  public final void setTitle(int titleId) {
    ((TextView) findViewById(Ids.title)).setText(titleId);
  }
}
