package unnamed;

import javax.inject.Provider;

/**
 * Any call to get on this class throws NoSuchMethodError.
 */
public class IntBooleanFactory implements Provider {
  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public IntBooleanFactory(int value, boolean flag) {}
}
