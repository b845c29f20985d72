/*
 * Callback taking a PromoCardView for the implementer to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.common.PromoCardView;

public interface PromoCardCallback {
  void accept(PromoCardView v);
}
