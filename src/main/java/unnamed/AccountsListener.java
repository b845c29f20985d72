/*
 * Implementers must check the list for null before using it.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.List;

/** Gets the accounts OwnersLoader loaded, or null when they could not be loaded. */
public interface AccountsListener {
  void onAccountsLoaded(@Nullable List accounts);
}
