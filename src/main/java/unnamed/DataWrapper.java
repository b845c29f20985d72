/*
 * Mutable holder for one DataHolder2; DataHolder2.getValue reports a stored DataWrapper as null.
 */
package unnamed;

public final class DataWrapper {

    public DataHolder2 data;

    public DataWrapper() {
    }

}
