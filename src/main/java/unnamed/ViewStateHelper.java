/*
 * The static helpers create a ListItem's details and Rating on first use, then set the rating's
 * count or level. An instance builds TrackedEvents filled in from its LoggingContext.
 */
package unnamed;

public class ViewStateHelper {
    public final LoggingContext loggingContext;

    public static void setIndex(ListItem element, int index) {
        getLayout(element).count = index;
    }

    public static void setAlignment(ListItem element, ComponentAlignment alignment) {
        getLayout(element).level = alignment;
    }

    public static ItemInfo getDetails(ListItem element) {
        if (element.details == null) {
            element.details = new ItemInfo();
        }
        return element.details;
    }

    /**
     * Creates missing parts on demand: a fresh element gets a new ItemInfo and Rating, and later
     * calls return that same Rating.
     */
    public static Rating getLayout(ListItem element) {
        ItemInfo itemInfo = getDetails(element);
        if (itemInfo.rating == null) {
            itemInfo.rating = new Rating();
        }
        return itemInfo.rating;
    }

    public ViewStateHelper(LoggingContext loggingContext) {
        this.loggingContext = loggingContext;
    }

    TrackedEvent createPendingState() {
        TrackedEvent state = new TrackedEvent();
        this.loggingContext.populate(state);
        return state;
    }
}
