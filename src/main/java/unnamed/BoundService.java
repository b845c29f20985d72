/*
 * Empty type with only a public no-argument constructor.
 */
package unnamed;

/** The notification library's bound service binding; InjectorModule only passes it on. */
public final class BoundService {
  public BoundService() {}
}
