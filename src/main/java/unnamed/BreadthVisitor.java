/*
 * Assigns breadth-first depths while the graph is traversed.
 */
package unnamed;

/**
 * Gives each object its distance from the roots. A breadth-first traversal reaches an object
 * first along a shortest path, so only the first visit sets the depth.
 */
final class BreadthVisitor implements NodeVisitor {
    @Override
    public void visit(Descriptor from, Descriptor to) {
        // A depth of 0 also means not yet visited, so roots are excluded here to keep them at 0.
        if (to.depth == 0 && !Descriptor.isRoot(to)) {
            to.depth = from.depth + 1;
        }
    }
}
