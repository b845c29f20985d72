/*
 * Wraps System.currentTimeMillis, so the time is wall-clock time and can jump backwards.
 */
package unnamed;

/** Reads the time from the system clock. */
final class DefaultBindingRegistry implements BindingRegistry {
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
