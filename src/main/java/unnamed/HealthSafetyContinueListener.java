package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.health.GlifHealthAndSafetyView;

/**
 * Click listener that completes the GLIF health and safety step.
 */
public final class HealthSafetyContinueListener implements View.OnClickListener {

  private final GlifHealthAndSafetyView view;

  public HealthSafetyContinueListener(GlifHealthAndSafetyView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Posting the HS_GLIF flow event completes the step; the view is not changed here.
    view.eventBus.post(new StepCompletedEvent(ChecklistStep.HS_GLIF));
  }

}
