/*
 * Handles taps on a video card: notifies the card's app info when present, then posts launch data
 * whose target comes from the install status captured at construction.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.google.android.apps.vr.home.app.ui.common.VideoCardView;

public final class VideoCardClickListener implements View.OnClickListener {
   private final VideoCardView card;
   private final InstallStatus state;

   public VideoCardClickListener(VideoCardView card, InstallStatus state) {
      this.card = card;
      this.state = state;
   }

   @Override
   public final void onClick(View v) {
      VideoCardView card = this.card;
      InstallStatus state = this.state;
      if (card.appInfo != null) {
         card.appInfo.dispatchClick();
      }

      EventBus eventBus = card.eventBus;
      // The status is fixed when the listener is made, so a later install or upgrade is seen only
      // after a new listener is set.
      AppLaunchDataBuilder builder = new AppLaunchDataBuilder(AppLaunchData.targetFor(state));
      builder.packageName = card.buttonLabel;
      builder.url = "com.google.android.apps.youtube.vr";
      builder.title = "https://play.google.com/store/apps/details?id=com.google.android.apps.youtube.vr";
      builder.subtitle = card.appPackage;
      eventBus.post(builder.build());
   }
}
