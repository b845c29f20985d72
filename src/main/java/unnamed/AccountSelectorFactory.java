package unnamed;

import android.content.Context;

/**
 * Builds a new AccountSelector per b_() call. Providers must yield Context, DeviceSettings and
 * SharedDataPrefs, in that order.
 */
public final class AccountSelectorFactory
  implements fud
{
  private final fud contextProvider;
  private final fud settingsProvider;
  private final fud prefsProvider;

  public AccountSelectorFactory(fud contextProvider, fud settingsProvider, fud prefsProvider)
  {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }
  
  @Override
  public final Object b_()
  {
    return new AccountSelector((Context)contextProvider.b_(), (DeviceSettings)settingsProvider.b_(), (SharedDataPrefs)prefsProvider.b_());
  }
}
