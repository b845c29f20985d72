/*
 * Immutable pair of a flag name and whether that flag is on.
 */
package unnamed;

public final class FlagValue {
    public final String name;
    public final boolean enabled;

    public FlagValue(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
