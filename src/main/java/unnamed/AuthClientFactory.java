/*
 * Creates an API client for a context and an account name.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.VisibleForTesting;

@VisibleForTesting
interface AuthClientFactory {
  ApiClient createClient(Context context, String accountName);
}
