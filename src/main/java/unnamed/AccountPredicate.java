/*
 * The item is typed only as Object, so the interface fixes no account type.
 */
package unnamed;

/** Decides whether an account item is accepted, as when filtering a list of accounts. */
public interface AccountPredicate {
  boolean apply(Object accountItem);
}
