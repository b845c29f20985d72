/*
 * A single call that takes no arguments, declares no checked exceptions and returns an untyped
 * result.
 */
package unnamed;

/** A call that may need the caller's binder identity cleared to succeed. */
public interface IdentityCallable {
    Object call();
}
