package unnamed;

/**
 * Notifies the provided {@link RetailDemoRestrictions} instance when the current application's
 * restrictions may have changed.
 */
public class RestrictionsWatcher {

    public final RetailDemoRestrictions restrictions;

    /**
     * Does no filtering. Every notification reloads all restrictions.
     */
    public void onRestrictionsChanged() {
        restrictions.refresh();
    }

    public RestrictionsWatcher(RetailDemoRestrictions restrictions) {
        this.restrictions = restrictions;
    }
}
