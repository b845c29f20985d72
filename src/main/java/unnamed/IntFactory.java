package unnamed;

/**
 * Holds one int fixed at construction; b_ always throws NoSuchMethodError.
 */
public class IntFactory implements fud {
  public final int value;

  @Override
  public final Object b_() { throw new NoSuchMethodError(); }

  public IntFactory(int value) {
    this.value = value;
  }
}
