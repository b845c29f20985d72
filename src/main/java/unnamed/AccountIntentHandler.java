/*
 * Compares an account name carried in an Intent extra with the provider's current account and,
 * when they differ, switches the provider to the Intent's account. handleAccountIntent relies on
 * isAccountMismatch, so a null Intent or a missing or empty extra never changes the current
 * account.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

public final class AccountIntentHandler {
  private final AccountProvider accountProvider;

  public AccountIntentHandler(AccountProvider accountProvider) {
    this.accountProvider = accountProvider;
  }

  /**
   * True only when the extra is present, non-empty and differs from the current name; a null
   * current name counts as different from any non-empty extra.
   */
  public final boolean isAccountMismatch(Intent intent) {
  	if (intent != null && intent.hasExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA")) {
  		String stringExtra = intent.getStringExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA");
  		if (!TextUtils.isEmpty(stringExtra)) {
        return !TextUtils.equals(stringExtra, accountProvider.getCurrentAccountName());
      }
    }
    return false;
  }

  public final boolean handleAccountIntent(Intent intent) {
    if (!isAccountMismatch(intent)) {
      return false;
    } else {
      accountProvider.setCurrentAccountName(intent.getStringExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA"));
      return true;
    }
  }
}
