/*
 * Outcome of building the PIN page URL: each constructor sets one field and leaves the other null.
 */
package unnamed;

public final class SetPinUrlResult {
    public final Throwable error;
    public final String url;

    SetPinUrlResult(String url) {
        this.url = url;
        this.error = null;
    }

    SetPinUrlResult(Throwable error) {
        this.error = error;
        this.url = null;
    }
}
