/*
 * Event asking the UI to show a step; ChecklistController.advance always posts it with animated
 * true.
 */
package unnamed;

public final class StepNavigationEvent {
    public final ChecklistStep step;
    public final boolean animated;

    public StepNavigationEvent(ChecklistStep checklistStep, boolean animated) {
        this.step = checklistStep;
        this.animated = animated;
    }
}
