/*
 * Concrete ListenerRegistry with no changes; builders and operation factories create it and share
 * it.
 */
package unnamed;

public final class DefaultListenerRegistry extends ListenerRegistry {
}
