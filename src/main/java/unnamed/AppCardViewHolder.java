/*
 * Holds the app card view found by id inside each inflated row, so the adapter can bind to it
 * without looking it up again.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.vr.home.app.ui.applibrary.VrIconAppInfoCardView;

final class AppCardViewHolder extends RecyclerView.ViewHolder {
  public VrIconAppInfoCardView card;

  public AppCardViewHolder(View cardView) {
    super(cardView);
    card = (VrIconAppInfoCardView) cardView.findViewById(R.id.app_card_view);
  }
}
