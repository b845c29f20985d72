/*
 * NameSupplier whose getName always returns null; it backs NameSupplier.NULL.
 */
package unnamed;

final class NullNameSupplier implements NameSupplier {

  @Override
  public final String getName() {
    return null;
  }
}
