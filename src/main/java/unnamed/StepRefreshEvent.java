/*
 * Event asking ChecklistController to reload state; only FOP_SETUP and PIN_SETUP act.
 */
package unnamed;

public final class StepRefreshEvent {
    public final ChecklistStep step;

    public StepRefreshEvent(ChecklistStep checklistStep) {
        this.step = checklistStep;
    }
}
