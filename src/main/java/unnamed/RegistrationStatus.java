/*
 * Six states that cover both registration and unregistration outcomes, with a separate failed
 * state for each direction.
 */
package unnamed;

/**
 * Registration state of an account kept by the account store. RegistrationRefresher registers
 * again the REGISTERED, PENDING_REGISTRATION and FAILED_REGISTRATION accounts.
 */
public enum RegistrationStatus {
  UNKNOWN_STATUS,
  REGISTERED,
  PENDING_REGISTRATION,
  FAILED_REGISTRATION,
  UNREGISTERED,
  FAILED_UNREGISTRATION
}
