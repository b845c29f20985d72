package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new AccountSelector per get() call. Providers must yield Context, ServiceHolder and
 * AccountProvider, in that order.
 */
public final class AccountSelectorFactory
  implements Provider
{
  private final Provider contextProvider;
  private final Provider settingsProvider;
  private final Provider prefsProvider;

  public AccountSelectorFactory(Provider contextProvider, Provider settingsProvider, Provider prefsProvider)
  {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }
  
  @Override
  public final Object get()
  {
    return new AccountSelector((Context)contextProvider.get(), (ServiceHolder)settingsProvider.get(), (AccountProvider)prefsProvider.get());
  }
}
