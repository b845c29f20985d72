/*
 * Event naming a finished step; ChecklistController ignores it when step is null.
 */
package unnamed;

public final class StepCompletedEvent {
    public final ChecklistStep step;

    public StepCompletedEvent(ChecklistStep checklistStep) {
        this.step = checklistStep;
    }
}
