/*
 * Visitor that links each visited child descriptor to the descriptor it was reached from.
 */
package unnamed;

public class ParentAssigner implements NodeVisitor {
    @Override
    public void visit(Descriptor descriptor, Descriptor descriptor2) {
        // Only the first assignment sticks, and map entries and extensions never get a parent
        // here.
        if (descriptor2.parent == null && !Descriptor.isMapEntry(descriptor2) && !Descriptor.isExtension(descriptor2)) {
            descriptor2.parent = descriptor;
        }
    }
}
