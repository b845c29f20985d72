/*
 * Compares by exact char equality, with no case folding, against the character fixed at
 * construction.
 */
package unnamed;

/** Matches one given character. */
public final class SingleCharMatcher {
    private final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    public final boolean matches(char c) {
        return c == match;
    }
}
