/*
 * Event object holding only the entry to delete, fixed at construction and exposed as a public
 * field.
 */
package unnamed;

/** Posted when the user asks to delete a history entry from the search suggestions. */
public final class SuggestionDeleteEvent {
  public final HistoryEntry suggestion;

  public SuggestionDeleteEvent(HistoryEntry suggestion) {
    this.suggestion = suggestion;
  }
}
