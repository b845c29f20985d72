/*
 * Six device answers feed six default show methods, each of which returns exactly one answer
 * unchanged, so an implementation overrides a show method only when it needs to combine or change
 * answers.
 */
package unnamed;

/**
 * Answers the questions about the device's VR features that decide which guide nav buttons are
 * shown. GuideButtons asks through the show methods, each of which reads one answer.
 */
public interface FeatureConfig {
    boolean isServiceDown();

    boolean isTabletMode();

    boolean isDashboardEnabled();

    boolean isDashboardHidden();

    boolean isCaptureEnabled();

    boolean isFullscreen();

    default boolean showStoreButton() {
        return isServiceDown();
    }

    /** The library is shown by the dashboard, so it needs the dashboard. */
    default boolean showLibraryButton() {
        return isDashboardEnabled();
    }

    default boolean showCastButton() {
        return isCaptureEnabled();
    }

    /** Settings are reached through the dashboard when it is on. */
    default boolean showSettingsButton() {
        return isDashboardHidden();
    }

    /**
     * Search follows isFullscreen and back follows isTabletMode; no show method reads more than
     * one answer.
     */
    default boolean showSearchButton() {
        return isFullscreen();
    }

    default boolean showBackButton() {
        return isTabletMode();
    }
}
