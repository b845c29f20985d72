/*
 * Has one method per outcome, and neither passes any detail about the sync.
 */
package unnamed;

/** Told how a sync of the account's preferences with the server ended. */
public interface SyncCallback {
  void onSuccess();

  void onFailure();
}
