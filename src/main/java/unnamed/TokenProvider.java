package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;

/** A strategy that asynchronously resolves a result for a given account. */
public interface TokenProvider {
  /**
   * The result comes back through consentResultSetter, not as a return value. A null account is
   * allowed.
   */
  void requestAuthToken(
      Context context, @Nullable Account account, ConsentResultSetter consentResultSetter);
}
