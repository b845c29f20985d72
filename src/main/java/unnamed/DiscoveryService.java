/*
 * Every request method returns nothing and reports later through its ResultCallback3, with either
 * the response or the error. In DiscoveryClient, a null account sends the request with API key and
 * package headers instead of a user token. Each request runs on its own background task, so
 * callbacks from separate calls can arrive in any order.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;

/** Facade for accessing the app discovery service. */
public interface DiscoveryService {
  /**
   * Interface fields are implicitly static and final, so this is a shared constant.
   */
  String tag = DiscoveryService.class.getSimpleName();

  public void setFlag(Account account, int certHash,
                      ResultCallback3 callback);

  public void sendAccountCollection(@Nullable Account account, AccountCollectionRequest
    collection, ResultCallback3 callback);

  public void sendCollection(@Nullable Account account, CollectionRequest
    collection, ResultCallback3 callback);

  public void getAccountInfo(Account account, ResultCallback3 callback);

  public void sendStringRequest(Account account, String pack, ResultCallback3 callback);

  public void sendNamedRequest(@Nullable Account account, String
    pack, ResultCallback3 callback);

  /**
   * DiscoveryClient sends pack as the record key, codes as its ids, and type with data as its
   * parameters.
   */
  public void sendCollectionRecord(@Nullable Account account, String
    pack, int type, int[] codes, byte[] data, ResultCallback3 callback);

  public void sendIntArray(Account account, int[]
                           permissions, ResultCallback3 callback);

  public void sendPreferenceUpdate(Account account, PreferenceUpdate settings, ResultCallback3 callback);
   /**
     * Connects to service. Needs to be invoked before any request methods.
     */
  public void connect();
  /**
     * Cancels the pending requests and shuts the channel down.
     *
     * @param cancelExisting whether running requests may be interrupted.
     */
  public void shutdown(boolean cancelExisting);
}
