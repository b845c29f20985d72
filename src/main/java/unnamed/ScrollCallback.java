/*
 * A plain holder with no logic: scrolling starts false, callback starts null, and both are read
 * and set directly.
 */
package unnamed;

/**
 * The scroll state that a click guard and its listener read: whether the view scrolls now, and the
 * callback told of it.
 */
public final class ScrollCallback {
    /**
     * The callback that the scroll state is handed to.
     */
    public interface Callback {
        void reset();

        void onEnabledChanged(boolean enabled);
    }

    public boolean scrolling;
    public Callback callback;
}
