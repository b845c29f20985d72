/*
 * Holds two mutable lists, groups and bindings, that start empty and are exposed directly for
 * callers to fill.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for {@link BindingGroup} objects.
 */
public final class BindingGroupBuilder {
  public final List<BindingGroup> groups;
  public final List<ResultListener2> bindings;

  public BindingGroupBuilder() {
      groups = new ArrayList<BindingGroup>();
      bindings = new ArrayList<ResultListener2>();
  }
}
