/*
 * Cuts text into strings at separators that a Strategy locates. split adds the text before each
 * separator, resumes at its end, and finally adds the rest, so at least one piece always results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text at each separator its strategy finds. Every piece is kept, empty ones included, so
 * "a,,b" split at "," gives "a", "" and "b", and "" gives one empty piece.
 */
public final class StringSplitter {
    /** Finds separators in text. */
    public interface Strategy {
        /**
         * Returns the index of the first separator at or after start, or -1 if there is none.
         */
        int separatorStart(CharSequence text, int start);

        /** Returns the index just past the separator that begins at separatorStart. */
        int separatorEnd(CharSequence text, int separatorStart);
    }

    private final Strategy strategy;

    public StringSplitter(Strategy strategy) {
        this.strategy = strategy;
    }

    public final Iterable<String> split(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        int separator;
        // Example: splitting "x;" at ";" finds the separator at 1, which closes "x" and moves
        // start to 2. No separator follows, so the tail "" is added as a second piece.
        // separatorEnd must return an index beyond the current start, or the same separator is
        // found again.
        while ((separator = strategy.separatorStart(text, start)) != -1) {
            pieces.add(text.subSequence(start, separator).toString());
            start = strategy.separatorEnd(text, separator);
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return pieces;
    }
}
