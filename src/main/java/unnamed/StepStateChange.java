/*
 * Immutable pairing of one checklist step with a StepState.
 */
package unnamed;

public final class StepStateChange {
    public final ChecklistStep step;
    public final StepState state;

    public StepStateChange(ChecklistStep checklistStep, StepState stepState) {
        this.step = checklistStep;
        this.state = stepState;
    }
}
