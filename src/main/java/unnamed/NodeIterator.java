/*
 * Plain iteration pair: check hasNext before each call to next.
 */
package unnamed;

/** Walks objects of a heap graph. */
public interface NodeIterator {
    boolean hasNext();

    Object next();
}
