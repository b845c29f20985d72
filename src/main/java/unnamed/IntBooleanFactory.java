package unnamed;

/**
 * Any call to b_ on this class throws NoSuchMethodError.
 */
public class IntBooleanFactory implements fud {
  @Override
  public final Object b_() { throw new NoSuchMethodError(); }

  public IntBooleanFactory(int value, boolean flag) {}
}
