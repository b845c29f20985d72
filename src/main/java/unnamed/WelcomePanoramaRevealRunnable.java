/*
 * Runnable that makes the welcome header visible through the listener's activity.
 */
package unnamed;

final class WelcomePanoramaRevealRunnable implements Runnable {
    private final WelcomePanoramaListener panoramaListener;

    WelcomePanoramaRevealRunnable(WelcomePanoramaListener welcomePanoramaListener) {
        this.panoramaListener = welcomePanoramaListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.panoramaListener.activity.headerView.setVisibility(0);
    }
}
