/*
 * Lists tutorial steps, each pairing a card entity id with a click event name; Intro is the only
 * constant.
 */
package unnamed;

public enum TutorialStep {
    Intro(0, "tutorial-intro-card", "lull::SystemButtonClick", true);

    public final boolean enabled;
    public final String cardId;
    public final String clickEvent;

    private TutorialStep(int index, String cardId, String clickEvent, boolean enabled) {
        this.cardId = cardId;
        this.clickEvent = clickEvent;
        // True for every constant, whatever the fourth constructor argument.
        this.enabled = true;
    }
}
