/*
 * Runnable that passes 1 to updatePreference on the NewsletterView's tracker, which must already
 * be injected when it runs.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.newsletter.NewsletterView;

public final class NewsletterRefreshRunnable implements Runnable {

  private final NewsletterView view;

  public NewsletterRefreshRunnable(NewsletterView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.tracker.updatePreference(1);
  }
}
