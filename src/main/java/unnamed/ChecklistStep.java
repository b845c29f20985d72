/*
 * Ordered checklist steps; ChecklistController's refresh handler depends on each constant's
 * ordinal.
 */
package unnamed;

public enum ChecklistStep {
    GETTING_STARTED_GLIF(false),
    HS_GLIF(false),
    NEWSLETTER(false),
    CHECKING_ACCOUNT_INFO(true),
    FOP_SETUP(true),
    PIN_SETUP(true),
    WELCOME_DOWNLOAD(true),
    HANDEDNESS(false);

    ChecklistStep(boolean shouldUpdateAutomatically) {
    }
}
