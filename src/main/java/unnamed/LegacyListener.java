/*
 * Deprecated callback with a single completion method that takes no arguments.
 */
package unnamed;

@Deprecated
public interface LegacyListener
{
    void onComplete();
}
