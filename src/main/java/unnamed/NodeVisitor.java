/*
 * A single callback that receives the Descriptors at both ends of an edge.
 */
package unnamed;

/** Told of every edge a heap graph traversal follows. */
public interface NodeVisitor {
    void visit(Descriptor from, Descriptor to);
}
