package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a WelcomeManager through its no-argument constructor and fills it field by field, instead
 * of letting the context constructor create the collaborators.
 */
public final class WelcomeManagerFactory implements Provider {
  private final Provider contextProvider;
  private final Provider preferenceStoreProvider;
  private final Provider flagsProvider;
  private final Provider welcomePrefsProvider;
  private final Provider apkStoreProvider;

  public WelcomeManagerFactory(Provider contextProvider, Provider preferenceStoreProvider, Provider flagsProvider, Provider welcomePrefsProvider, Provider apkStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.flagsProvider = flagsProvider;
    this.welcomePrefsProvider = welcomePrefsProvider;
    this.apkStoreProvider = apkStoreProvider;
  }

  @Override
  public final Object get() {
    // Each get() resolves all five providers anew. The cast on each value selects which
    // SetupViewInjector.inject overload receives it, so a provider returning the wrong type fails
    // here with ClassCastException.
    WelcomeManager result = new WelcomeManager();
    SetupViewInjector.inject(result, (Context) contextProvider.get());
    SetupViewInjector.inject(result, (AccountProvider) preferenceStoreProvider.get());
    SetupViewInjector.inject(result, (ChannelState) flagsProvider.get());
    SetupViewInjector.inject(result, (PackageInfoHelper) welcomePrefsProvider.get());
    SetupViewInjector.inject(result, (GConfigManager) apkStoreProvider.get());
    return result;
  }
}
