/*
 * Header for the health and safety section that only inflates its fixed layout into itself; all
 * three constructors run the same inflation, so it looks the same whether built in code or from
 * XML.
 */
package com.google.android.apps.vr.home.setup.health;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.Layouts;

/**
 * Header view for the Health and Safety section.
 */
public class HealthAndSafetyHeaderView extends FrameLayout {

  public HealthAndSafetyHeaderView(Context context) {
    super(context);
    initView();
  }

  public HealthAndSafetyHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public HealthAndSafetyHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private final void initView() {
    LayoutInflater.from(getContext()).inflate(Layouts.hs_header, this);
  }
}
