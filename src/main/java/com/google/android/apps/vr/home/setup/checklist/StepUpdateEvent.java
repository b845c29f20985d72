package com.google.android.apps.vr.home.setup.checklist;

import unnamed.ChecklistStep;
import unnamed.StepState;

/**
 * Simple POJO holding the fields that can be updated by a checklist step:
 * step and state.
 */
public class StepUpdateEvent {

  /**
   * Both fields are stored as given; neither is checked for null.
   */
  public final ChecklistStep step;
  public final StepState state;

  public StepUpdateEvent(ChecklistStep step, StepState state) {
    this.step = step;
    this.state = state;
  }
}
