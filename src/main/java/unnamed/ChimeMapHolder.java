/*
 * A non-final base class with one public map field, null until it is set; subclasses add their own
 * fields.
 */
package unnamed;

import java.util.Map;

/**
 * Holds a map of the notification components; the request handlers extend it.
 * The fields are injected after construction (InjectorModule).
 */
public class ChimeMapHolder implements ChimeRequestHandler {
  public Map map;

  public ChimeMapHolder() {}
}
