/*
 * States of the search screen, saved by name and restored through fromName.
 */
package unnamed;

/**
 * setState switches on the ordinals, so this order matters.
 */
enum SearchState {
    SUGGESTING,
    SEARCHING,
    RESULTS,
    NO_RESULTS;

    public static SearchState fromName(String name) {
        // Throws for a name that matches no constant.
        return Enum.valueOf(SearchState.class, name);
    }
}
