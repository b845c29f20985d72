/*
 * Deprecated marker subtype of EventListener that adds no methods of its own.
 */
package unnamed;

@Deprecated
public interface LegacyEventListener extends EventListener {}
