/*
 * Resumes the cast session whenever its event arrives; CastSessionController registers it for
 * ShowHomeCompleted.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class CastEventListener implements EventListener {
    private final CastSessionController cast;

    @Override
    public final void onEvent(Event event) {
        cast.resume();
    }

    CastEventListener(CastSessionController cast) {
        this.cast = cast;
    }
}
