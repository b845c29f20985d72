/*
 * A read-only holder of a list of preference entries, subclassable only within this package.
 */
package unnamed;

import java.util.List;

public abstract class PreferenceResult {
  public abstract List getPreferenceEntries();

  PreferenceResult() {}
}
