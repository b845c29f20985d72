/*
 * Advances the tutorial to the step after the current one in the shared sequence, and hides all
 * tooltips when no step is left. The old step is passed to showTooltip so it can compare inhibit
 * flags and replace the old step's click registration.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class TooltipAdvanceListener implements EventListener {
    private final TooltipController controller;

    @Override
    public final void onEvent(Event event) {
        TooltipController controller = this.controller;
        TutorialStep prevStep = controller.currentStep;
        TutorialSteps sequence = controller.tooltipSequence;
        TutorialStep currentStep = controller.currentStep;
        // A current step not found in the list gives -1, so the first step comes next. With 3
        // steps, a current index of 2 yields no next step and hides the tooltips.
        int nextStepIndex = sequence.steps.indexOf(currentStep) + 1;
        int stepCount = sequence.steps.size();
        TutorialStep nextStep = null;
        if (nextStepIndex < stepCount) {
            nextStep = (TutorialStep) sequence.steps.get(nextStepIndex);
        }

        controller.currentStep = nextStep;
        if (controller.currentStep == null) {
            controller.hideTooltips();
        } else {
            controller.showTooltip(controller.currentStep, prevStep);
        }
    }

    TooltipAdvanceListener(TooltipController controller) {
        this.controller = controller;
    }
}
