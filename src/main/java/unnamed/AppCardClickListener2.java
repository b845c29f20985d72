/*
 * Handles taps on an app card: notifies the card's app info when present, then always posts a
 * launch event built from the card's action handler.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.common.AppCardView;

public final class AppCardClickListener2 implements View.OnClickListener {
  private final AppCardView card;

  public AppCardClickListener2(AppCardView card) {
    this.card = card;
  }

  @Override
  public final void onClick(View v) {
    AppCardView card = this.card;
    if (card.appInfo != null) {
      card.appInfo.dispatchClick();
    }
    card.eventBus.post(new AppLaunchData(card.actionHandler));
  }
}
