/*
 * A StringSplitter.Strategy whose separators are always exactly one character wide, found by
 * testing each character against the matcher.
 */
package unnamed;

/** Splits at every single character the matcher matches. */
public final class CharMatcherStrategy implements StringSplitter.Strategy {
    private final SingleCharMatcher matcher;

    public CharMatcherStrategy(SingleCharMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final int separatorStart(CharSequence text, int start) {
        for (int i = start; i < text.length(); i++) {
            if (matcher.matches(text.charAt(i))) {
                return i;
            }
        }
        // No character from start onward matched; with "a,b", a comma matcher and start 2, the
        // scan passes "b" and ends here.
        return -1;
    }

    @Override
    public final int separatorEnd(CharSequence text, int separatorStart) {
        return separatorStart + 1;
    }
}
