/*
 * Runs a checklist update on the activity. It removes the step recorded as last completed from the
 * step list, once, and then calls checkNetwork. Before that it assembles a text summary of the
 * step list and the current step.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;

public final class ChecklistUpdateStepsRunnable implements Runnable {
    private final ChecklistActivity activity;

    public ChecklistUpdateStepsRunnable(ChecklistActivity checklistActivity) {
        this.activity = checklistActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChecklistActivity checklistActivity = this.activity;
        String steps = String.valueOf(checklistActivity.checklistState.stepRegistry.steps);
        String currentStep = String.valueOf(checklistActivity.checklistState.currentStep);
        // The extra 31 characters are the two literals: 13 for "updateSteps: " and 18 for " with
        // currentStep ".
        StringBuilder sb = new StringBuilder(steps.length() + 31 + currentStep.length());
        sb.append("updateSteps: ");
        sb.append(steps);
        sb.append(" with currentStep ");
        sb.append(currentStep);
        // Clearing the field after removal stops a later run from removing the same step again.
        if (checklistActivity.lastCompletedStep != null) {
            ChecklistController checklistController = checklistActivity.checklistState;
            checklistController.removeStep(checklistActivity.lastCompletedStep);
            checklistActivity.lastCompletedStep = null;
        }
        checklistActivity.checkNetwork();
    }
}
