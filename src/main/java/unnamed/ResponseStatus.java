/*
 * The numbers are not contiguous, so match numeric statuses against value, not against ordinal.
 */
package unnamed;

/** Status codes of a failed server call, with their canonical numbers. */
public enum ResponseStatus {
    OK(0),
    CANCELLED(1),
    NOT_FOUND(5),
    UNAVAILABLE(14),
    UNAUTHENTICATED(16);

    public final int value;

    private ResponseStatus(int value) {
        this.value = value;
    }
}
