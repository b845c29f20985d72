/*
 * Always answers Boolean.FALSE; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Holds the default answer to whether Primes is shut down, used when no shutdown supplier is
 * given: it is not.
 */
final class SingletonHolder {
  private SingletonHolder() {}

  static Boolean instance() {
    return Boolean.FALSE;
  }
}
