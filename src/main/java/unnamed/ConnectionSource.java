/*
 * Marker subtype of ClientCallbacks with no members of its own.
 */
package unnamed;

public interface ConnectionSource extends ClientCallbacks
{
}
