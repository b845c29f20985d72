/*
 * Posts a launch event built from the promo card's action handler on each tap; unlike app cards,
 * no app info is notified.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.common.PromoCardView;

public final class PromoCardClickListener implements View.OnClickListener {
   private final PromoCardView card;

   public PromoCardClickListener(PromoCardView card) {
      this.card = card;
   }

   @Override
   public final void onClick(View v) {
      PromoCardView card = this.card;
      card.eventBus.post(new AppLaunchData(card.actionHandler));
   }
}
