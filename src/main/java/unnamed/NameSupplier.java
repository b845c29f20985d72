package unnamed;

import android.support.annotation.Nullable;

/** Supplies an optional name. */
public interface NameSupplier {
  /**
   * An instance that will always return null.
   */
  NameSupplier NULL = new NullNameSupplier();

  /** Returns the name, or null. */
  @Nullable
  String getName();
}
