/*
 * Holds one global boolean flag that starts as true.
 */
package unnamed;

public class ViewFlags {
    /**
     * volatile makes a write on one thread visible to reads on other threads.
     */
    public static volatile boolean enabled = true;
}
