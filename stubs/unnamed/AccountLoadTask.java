package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the background load of the Play services account list (see AccountLoader): it
 * takes the loader's accounts off the main thread and hands them to the loader's callback, unless
 * it was cancelled or replaced meanwhile.
 */
public class AccountLoadTask extends AsyncTask<Void, Void, List> {
  private final AccountLoader loader;

  public AccountLoadTask(AccountLoader loader) {
    this.loader = loader;
  }

  @Override
  protected List doInBackground(Void... params) {
    return loader.accounts == null ? new ArrayList() : new ArrayList(loader.accounts);
  }

  @Override
  protected void onPostExecute(List accounts) {
    if (loader.loadTask != this) {
      return;
    }
    loader.loadTask = null;
    loader.pendingAccounts.clear();
    if (loader.callback != null) {
      loader.callback.onResult(accounts);
    }
  }
}
