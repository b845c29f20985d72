/*
 * Callback taking a PromoVideoCardView for the implementer to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.common.PromoVideoCardView;

public interface PromoVideoCardCallback {
  void accept(PromoVideoCardView v);
}
