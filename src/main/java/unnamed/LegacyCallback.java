/*
 * A single no-argument callback with no result, marked deprecated.
 */
package unnamed;

@Deprecated
public interface LegacyCallback
{
    void execute();
}
