/*
 * Callback taking a VideoCardView for the implementer to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.common.VideoCardView;

public interface VideoCardCallback {
  void accept(VideoCardView v);
}
