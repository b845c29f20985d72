/*
 * Declares a single get method that returns a value computed again on every read.
 */
package unnamed;

/**
 * A value of a {@link DataHolder2} that is worked out each time it is read.
 */
public interface ValueProvider {
    Object get();
}
