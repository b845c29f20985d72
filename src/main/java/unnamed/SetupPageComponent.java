/*
 * Declares a single no-argument method and no injection method for the fragment.
 */
package unnamed;

/**
 * Host of SetupPageFragment; the fragment has no injected fields, so show() sets nothing.
 */
public interface SetupPageComponent {
    void show();
}
