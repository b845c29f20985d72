/*
 * Finds each separator with String.indexOf from the given start and ends it separator.length()
 * characters later.
 */
package unnamed;

/** Splits at every occurrence of a separator string, which must not be empty. */
public final class SeparatorStrategy implements StringSplitter.Strategy {
    private final String separator;

    public SeparatorStrategy(String separator) {
        this.separator = separator;
    }

    @Override
    public final int separatorStart(CharSequence text, int start) {
        // Returns -1 when no separator remains at or after start. The text is converted to a
        // String on every call.
        return text.toString().indexOf(separator, start);
    }

    @Override
    public final int separatorEnd(CharSequence text, int separatorStart) {
        return separatorStart + separator.length();
    }
}
