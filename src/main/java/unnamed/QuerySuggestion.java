/*
 * Holds a fixed suggestion type and text and returns them from the HistoryEntry getters. Neither
 * value is checked for null.
 */
package unnamed;

/** A suggestion list entry of the given type showing the given text. */
public final class QuerySuggestion extends HistoryEntry {
    private final SuggestionType type;
    private final String text;

    public QuerySuggestion(SuggestionType type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final SuggestionType getType() {
        return type;
    }

    @Override
    public final String getText() {
        return text;
    }
}
