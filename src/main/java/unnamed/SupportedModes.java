/*
 * One static array holds the supported mode values, 1 and 2.
 */
package unnamed;

public final class SupportedModes {
    public static final int[] modes = {
            1, 2,
    };
}
