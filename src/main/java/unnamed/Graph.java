/*
 * Keeps the two node maps and the root list it is given as the same references, without checking
 * or copying them.
 */
package unnamed;

import java.util.List;

/** A heap graph: its class objects and other objects by id, and its roots. */
public final class Graph {
    public final NodeMap classes;
    public final NodeMap methods;
    public final List roots;

    public Graph(NodeMap classes, NodeMap methods, List roots) {
        this.classes = classes;
        this.methods = methods;
        this.roots = roots;
    }
}
