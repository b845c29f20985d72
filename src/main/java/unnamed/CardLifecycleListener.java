/*
 * Receives CardLifecycleHub's attach and detach notifications; neither callback is told which
 * card.
 */
package unnamed;

public interface CardLifecycleListener {
    void onAttached();

    void onDetached();
}
