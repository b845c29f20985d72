/*
 * Checklist step view for the health and safety tutorial: each constructor builds the base step
 * view and then has the injector obtained from the context fill in this instance. Three parallel
 * static arrays hold each page's image, layout and title resources, and step state changes are
 * ignored.
 */
package com.google.android.apps.vr.home.setup.health;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;

import unnamed.ChecklistStepView;
import unnamed.Drawables;
import unnamed.HealthAndSafetyViewInjector;
import unnamed.Layouts;
import unnamed.StepState;
import unnamed.Strings;

/**
 * The health and safety tutorial step.
 */
public class HealthAndSafetyView extends ChecklistStepView {

  /**
   * The three arrays share one page index and hold four entries each, index 0 being the first
   * page, so a page added to one array must be added to all three at the same position.
   */
  public static final int[] pageImages = new int[] {Drawables.hns_1, Drawables.hns_2, Drawables.hns_3,
      Drawables.hns_4};

  public static final int[] pageLayouts = new int[] {Layouts.hs_page1, Layouts.hs_page2,
      Layouts.hs_page3, Layouts.hs_page4};

  @VisibleForTesting
  public static final int[] pageTitles = new int[] {Strings.hs_page1_title,
      Strings.hs_page2_title, Strings.hs_page3_title, Strings.hs_page4_title};

  public HealthAndSafetyView(Context context) {
    super(context);
    ((HealthAndSafetyViewInjector) getInjector(context)).inject(this);
  }

  public HealthAndSafetyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((HealthAndSafetyViewInjector) getInjector(context)).inject(this);
  }

  public HealthAndSafetyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((HealthAndSafetyViewInjector) getInjector(context)).inject(this);
  }

  @Override
  public final void onStateChanged(StepState state) {
  }
}
