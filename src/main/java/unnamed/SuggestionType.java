/*
 * Kind of suggestion entry: a past search or a suggested query. Only HISTORY entries show a delete
 * icon.
 */
package unnamed;

enum SuggestionType {
    HISTORY,
    QUERY
}
