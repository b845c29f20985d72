/*
 * Inflates a two-button bar into itself and forwards taps on its back and next buttons to a single
 * ButtonBarListener. Each constructor inflates the layout and makes this view the click handler
 * for both buttons; callers set the listener afterwards.
 */
package com.google.android.apps.vr.home.setup.checklist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ButtonBarListener;
import unnamed.Ids;
import unnamed.Layouts;

/**
 * The view that contains the back and next buttons of the checklist.
 */
public class ChecklistButtonBarView extends FrameLayout implements View.OnClickListener {

  /**
   * Assigned from outside the class; while it is null, onClick ignores every tap.
   */
  ButtonBarListener listener;

  public ChecklistButtonBarView(Context context) {
    super(context);
    initView();
  }

  public ChecklistButtonBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ChecklistButtonBarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private final void initView() {
    // Attaching to this view must happen before the findViewById calls below, which search the
    // inflated children.
    LayoutInflater.from(getContext()).inflate(Layouts.checklist_button_bar, this, true);
    findViewById(Ids.back_button_view).setOnClickListener(this);
    findViewById(Ids.next_button_view).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      if (v.getId() == Ids.back_button_view) {
        listener.onBackClicked();
      } else if (v.getId() == Ids.next_button_view) {
        listener.onNextClicked();
      }
    }
  }
}
