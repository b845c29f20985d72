/*
 * Click handler that records a newsletter subscription by calling setSubscribed(true) on the view
 * it was built with.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.newsletter.NewsletterView;

/**
 * Click listener that subscribes to the newsletter.
 */
public final class NewsletterOptInListener implements View.OnClickListener {

  private final NewsletterView view;

  public NewsletterOptInListener(NewsletterView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setSubscribed(true);
  }

}
