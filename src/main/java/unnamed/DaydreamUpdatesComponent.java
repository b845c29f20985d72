/*
 * Declares the show() callback for the DaydreamUpdatesFragment host.
 */
package unnamed;

/**
 * Host of DaydreamUpdatesFragment; the fragment has no injected fields, so show() sets nothing.
 */
public interface DaydreamUpdatesComponent {
    void show();
}
