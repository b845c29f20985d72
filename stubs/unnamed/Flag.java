package unnamed;

import android.content.Context;

/**
 * Stand-in for a Play services Phenotype flag, whose values come from a Play services content
 * provider and server that can't be had here. With no flag service, every flag reads its default.
 */
public final class Flag {
  private final Object defaultValue;

  private Flag(Object defaultValue) {
    this.defaultValue = defaultValue;
  }

  /** Creates a boolean flag with the builder's prefixes. */
  public static Flag create(FlagBuilder builder, String name, boolean defaultValue) {
    // The builder and name are ignored here, while a Phenotype flag is looked up by the builder's
    // prefixes and its name.
    return new Flag(defaultValue);
  }

  /** Must run with a context before any flag is read; the stand-in needs nothing from it. */
  public static void init(Context context) {}

  /** Returns the flag's value, which here is always its default. */
  public Object get() {
    return defaultValue;
  }
}
