package unnamed;

import java.util.Map;

/**
 * Holds a map of the notification components.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeMapHolder {
  public Map map;

  public ChimeMapHolder() {}
}
