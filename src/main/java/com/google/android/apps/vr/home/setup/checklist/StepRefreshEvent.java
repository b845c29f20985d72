package com.google.android.apps.vr.home.setup.checklist;

import unnamed.ChecklistStep;

/**
 * Signal from the specified step that it should be refreshed.
 */
public class StepRefreshEvent {

  /**
   * The step to refresh, stored as given and not checked for null.
   */
  public final ChecklistStep step;

  public StepRefreshEvent(ChecklistStep step) {
    this.step = step;
  }
}
