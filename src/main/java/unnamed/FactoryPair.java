/*
 * Immutable pair of a ComponentFactory and its owning FactoryBox, both fixed at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class FactoryPair {

  public final ComponentFactory factory;
  public final FactoryBox owner;

  public FactoryPair(@NonNull FactoryBox owner, @NonNull ComponentFactory factory) {
    this.factory = factory;
    this.owner = owner;
  }
}
