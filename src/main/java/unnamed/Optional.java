/*
 * Present is private and the constructor package-private, so callers get instances only from of
 * and fromNullable, and any further subclass stays in this package.
 */
package unnamed;

/**
 * An immutable object that may hold a non-null reference to another object. An instance either
 * holds a reference (present) or is {@link Absent#INSTANCE} (absent).
 */
public abstract class Optional {
  Optional() {}

  /** Returns an instance holding the given non-null reference. */
  public static Optional of(Object reference) {
    // Whatever PrimesUtil.checkNotNull returns is what the new Present holds.
    return new Present(PrimesUtil.checkNotNull(reference));
  }

  /** Returns an instance holding the given reference, or {@link Absent#INSTANCE} when it is null. */
  public static Optional fromNullable(Object nullableReference) {
    // Every null maps to the one shared Absent.INSTANCE, so absent values compare equal with ==.
    return nullableReference == null ? Absent.INSTANCE : new Present(nullableReference);
  }

  /** Returns true if this holds a (non-null) reference. */
  public abstract boolean isPresent();

  /** Returns the held reference, which must be present. */
  public abstract Object get();

  /** The present form: holds one non-null reference. */
  private static final class Present extends Optional {
    private final Object reference;

    Present(Object reference) {
      this.reference = reference;
    }

    @Override
    public boolean isPresent() {
      return true;
    }

    @Override
    public Object get() {
      return reference;
    }
  }
}
