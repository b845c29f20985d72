/*
 * Contract for binding dependencies into a NewsletterView.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.newsletter.NewsletterView;

public interface NewsletterBinder {
   void bind(NewsletterView target);
}
