/*
 * Base for observer states carrying a fixed tag, zero unless a subclass passes one.
 */
package unnamed;

public abstract class ViewStateBase {

    public final int tag;

    public ViewStateBase() {
        tag = 0;
    }

    ViewStateBase(int tag) {
        this.tag = tag;
    }

}
