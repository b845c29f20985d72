/*
 * Click handler that declines the newsletter by calling setSubscribed(false) on the view it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.newsletter.NewsletterView;

/**
 * Click listener that declines the newsletter.
 */
public final class NewsletterOptOutListener implements View.OnClickListener {

  private final NewsletterView view;

  public NewsletterOptOutListener(NewsletterView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.setSubscribed(false);
  }

}
