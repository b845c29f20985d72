package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the loader of the Play services account list (which fetches each account's profile
 * data before the list shows it). accounts is the list being loaded and pendingAccounts the
 * accounts not yet done; loadTask, while set, is the load running. There is no profile data to
 * fetch here, so a load just hands the accounts to the callback.
 */
public class AccountLoader {
  /** Gets the loaded accounts, or null when there are none to load. */
  public interface Callback {
    void onResult(@Nullable List accounts);
  }

  @Nullable public Callback callback;
  @Nullable public AccountLoadTask loadTask;
  @Nullable public List accounts;
  public final List pendingAccounts = new ArrayList();
}
