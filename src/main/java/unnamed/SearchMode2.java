/*
 * Search panel modes; setMode2 shows the keyboard only for SUGGESTING.
 */
package unnamed;

public enum SearchMode2 {
    SUGGESTING,
    SEARCHING,
    RESULTS,
    ERROR
}
