/*
 * Holds a class-wide map and flag shared by all instances; ViewState2 calls initialize when it
 * drops a registration.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ObserverRegistry {

  private static final Map cache = new HashMap<>();

  private static boolean initialized = false;


  public static void initialize() {
    throw new NoSuchMethodError();
  }


  @Override
  public String toString() {
    throw new NoSuchMethodError();
  }

  @Override
  protected void finalize() {
    throw new NoSuchMethodError();
  }
}
