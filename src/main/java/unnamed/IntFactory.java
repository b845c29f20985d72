package unnamed;

import javax.inject.Provider;

/**
 * Holds one int fixed at construction; get always throws NoSuchMethodError.
 */
public class IntFactory implements Provider {
  public final int value;

  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public IntFactory(int value) {
    this.value = value;
  }
}
