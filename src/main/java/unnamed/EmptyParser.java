/*
 * Carries no state; its package-private constructor restricts creation to this package.
 */
package unnamed;

public final class EmptyParser {
  EmptyParser() {}
}
