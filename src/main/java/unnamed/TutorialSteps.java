/*
 * Holds a mutable list of steps that starts with Intro as its only entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TutorialSteps {
    public final List<TutorialStep> steps;

    TutorialSteps() {
        this.steps = new ArrayList<TutorialStep>();
        this.steps.add(TutorialStep.Intro);
    }
}
