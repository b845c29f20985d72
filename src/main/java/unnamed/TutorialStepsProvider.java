/*
 * Both get and the static create method return a new TutorialSteps on each call, holding only
 * Intro.
 */
package unnamed;

import javax.inject.Provider;

public final class TutorialStepsProvider implements Provider {
    static {
        new TutorialStepsProvider();
    }

    public static TutorialSteps create() {
        return new TutorialSteps();
    }

    @Override
    public final Object get() {
        return create();
    }
}
