/*
 * RecyclerView whose own touch handling is switched off, so a user cannot scroll or fling it by
 * touch.
 */
package com.google.android.apps.vr.home.setup.checklist;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView where touch does nothing.
 */
public class NoTouchRecyclerView extends RecyclerView {

  public NoTouchRecyclerView(Context context) {
    super(context);
  }

  public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Returning false without calling super reports every touch event as unhandled and skips
   * RecyclerView's scrolling logic.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }

}
