/*
 * Turns a tap on an app card into an AppSelectedEvent for that card's app, posted on the card's
 * own event bus.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.applibrary.VrIconAppInfoCardView;

final class AppCardClickListener implements View.OnClickListener {
  private final VrIconAppInfoCardView card;
  private final VrAppInfo app;

  @Override
  public final void onClick(View v) {
    card.eventBus.post(new AppSelectedEvent(app));
  }

  AppCardClickListener(VrIconAppInfoCardView card, VrAppInfo app) {
    this.card = card;
    this.app = app;
  }
}
