/*
 * Two public mutable fields, both null until assigned; handlers is a raw Set, so the type of its
 * elements is never checked.
 */
package unnamed;

import java.util.Set;

/**
 * The notification request handlers and the executor, as ApplicationComponent.requestDispatcher()
 * hands them out. Both fields are set after construction.
 */
public final class ChimeRequestDispatcher {
  public Set handlers;

  public ChimeExecutor executor;

  public ChimeRequestDispatcher() {}
}
