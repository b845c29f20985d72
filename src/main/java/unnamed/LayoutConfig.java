/*
 * Lazily builds one LayoutConfig on the first getInstance call and returns that same object
 * afterwards; the private constructor blocks other instances.
 */
package unnamed;

public final class LayoutConfig {
    private static LayoutConfig instance;

    public static LayoutConfig getInstance() {
        if (instance == null) {
            instance = new LayoutConfig();
        }
        return instance;
    }

    private LayoutConfig() {
    }
}
