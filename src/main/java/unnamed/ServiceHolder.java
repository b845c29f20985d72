/*
 * Wraps one RetailDemoRestrictions instance for injection.
 */
package unnamed;

public final class ServiceHolder {
  public final RetailDemoRestrictions service;

  public ServiceHolder(RetailDemoRestrictions retailDemoRestrictions) {
    service = retailDemoRestrictions;
  }
}
