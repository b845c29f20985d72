package unnamed;

/**
 * Builds a new EnvironmentResolver per b_() call, from prefs and flags providers.
 */
public final class EnvironmentResolverFactory
  implements fud
{
  private final fud prefsProvider;
  private final fud flagsProvider;

  public EnvironmentResolverFactory(fud prefsProvider, fud flagsProvider)
  {
    this.prefsProvider = prefsProvider;
    this.flagsProvider = flagsProvider;
  }
  
  @Override
  public final Object b_()
  {
    return new EnvironmentResolver((SharedDataPrefs)prefsProvider.b_(), (DeviceState)flagsProvider.b_());
  }
}
