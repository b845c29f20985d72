/*
 * Declares one callback that fills a VR icon app card.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.applibrary.VrIconAppInfoCardView;

public interface CardBinder {
  void bind(VrIconAppInfoCardView card);
}
