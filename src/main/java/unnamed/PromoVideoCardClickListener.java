/*
 * On each tap, posts a launch event built from the promo video card's action handler to the card's
 * event bus, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.common.PromoVideoCardView;

public final class PromoVideoCardClickListener implements View.OnClickListener {
   private final PromoVideoCardView card;

   public PromoVideoCardClickListener(PromoVideoCardView card) {
      this.card = card;
   }

   @Override
   public final void onClick(View v) {
      PromoVideoCardView card = this.card;
      card.eventBus.post(new AppLaunchData(card.actionHandler));
   }
}
