package unnamed;

/**
 * An API handed to ConnectionBuilder.addApi; those that carry a client Api implement
 * ConnectionCallbacksWithHelper.
 */
public interface ClientCallbacks {
}
