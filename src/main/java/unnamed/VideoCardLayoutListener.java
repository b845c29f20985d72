/*
 * After each layout of the video card, hides the action and header views together when the action
 * text is empty or cut off, and shows both otherwise.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.vr.home.app.ui.common.VideoCardView;

public final class VideoCardLayoutListener implements View.OnLayoutChangeListener {
   private final VideoCardView card;

   public VideoCardLayoutListener(VideoCardView card) {
      this.card = card;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      VideoCardView card = this.card;
      // getLayout is null until the text has been laid out, and in that case nothing changes.
      if(card.actionView.getLayout() != null) {
         Layout layout = card.actionView.getLayout();
         boolean ellipsized = layout.getEllipsisCount(0) > 0;
         boolean showDescription = ellipsized || TextUtils.isEmpty(card.actionView.getText());
         card.actionView.setVisibility(showDescription? View.INVISIBLE:View.VISIBLE);
         card.headerView.setVisibility(showDescription?View.INVISIBLE:View.VISIBLE);
      }
   }
}
